/*
 * Binds each featured restaurant to a card showing its name, location, opening hours, distance and
 * a horizontal inner list of its images, built from one comma-separated string. A display height
 * fixed at construction chooses the card margins. Two app-wide values read from Getset, the chosen
 * location and the login flag, decide whether the distance shows and where a tap leads. Taps on
 * the card or its image list open the restaurant link in WebViewActivity for a logged-in user, or
 * LoginActivity otherwise. The dot helpers build and update one dot per image in the holder's
 * dotsLayout.
 */
package com.app.eodusersapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.app.eodusersapp.Model.HomeItemResponse;
import com.app.eodusersapp.utils.Getset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeaturedRestaurantAdapter extends RecyclerView.Adapter<FeaturedRestaurantAdapter.RestaurantViewHolder> {
    LinearLayout dotsLayout;
    SnapHelper snapHelper;
    /**
     * Each adapter keeps its own context; holders take theirs from their item view.
     */
    private Context mContext;
    /**
     * displayHeight acts only as a switch in onBindViewHolder: zero selects 21dp side margins with
     * a top gap after the first three cards, and any other value selects a 15dp right margin.
     */
    private int displayWidth, displayHeight;
    /**
     * Held by reference, so getItemCount and every bind see later changes to this list;
     * RecyclerView only redraws after the caller notifies the adapter.
     */
    private List<HomeItemResponse.featured_restaurants> restaurantList;

    public FeaturedRestaurantAdapter(Context mContext, int displayWidth, int displayHeight, List<HomeItemResponse.featured_restaurants> restaurantList) {
        this.mContext = mContext;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.restaurantList = restaurantList;
    }

    @NonNull
    @Override
    public RestaurantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the root view layout params generated
        // by the RecyclerView, without adding the view yet.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feature_restaurant, parent, false);
        return new RestaurantViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RestaurantViewHolder holder, int position) {
        HomeItemResponse.featured_restaurants restaurant = restaurantList.get(position);

        // Setting ParentLayout Left and Right Margin when no display height is given
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.parentLay.getLayoutParams();

        // 21dp converted to pixels for the current density; for example, 21 × 2.625 = 55.125,
        // which the int casts below truncate to 55.
        float sideMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, mContext.getResources().getDisplayMetrics());
        float topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, mContext.getResources().getDisplayMetrics());

        if (displayHeight == 0) {
            layoutParams.leftMargin = (int) sideMargin;
            layoutParams.rightMargin = (int) sideMargin;

            // Positions 0 to 2 get no top margin and every later card gets a 21dp gap above it.
            // Bottom is reset to 0 on each bind, so a recycled holder carries nothing over.
            if (position == 0 || position == 1 || position == 2) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = (int) topMargin;
            }
            layoutParams.bottomMargin = 0;
            holder.parentLay.setLayoutParams(layoutParams);
        } else {
            // Only the right margin is set here (15dp from the holder). Left, top and bottom keep
            // whatever the params already hold, which is stable because displayHeight never
            // changes for this adapter.
            layoutParams.rightMargin = (int) holder.startMargin;
            holder.parentLay.setLayoutParams(layoutParams);
        }
        Log.e("TAG", "onBindViewHolder: " + restaurant.getRestaurant_image());

        // Entries are not trimmed: "a.jpg, b.jpg" gives "a.jpg" and " b.jpg", and a string with no
        // comma gives a one-item list.
        String[] imageUrls = restaurant.getRestaurant_image().split(","); // Split the string by comma
        // Copied into an ArrayList because the Arrays.asList view has a fixed size backed by the
        // array.
        List<String> imageList = new ArrayList<>(Arrays.asList(imageUrls)); // Convert the array to a list
        Log.e("TAG", "Adapter Image List: " + imageList.size());

        holder.restaurantNameTextView.setText(restaurant.getRestaurant_name());
        holder.restaurant_place.setText(restaurant.getRestaurant_location());

        // Hidden first, so a null availability does not keep the hours a previous bind of this
        // recycled holder showed.
        holder.restaurant_timing.setVisibility(View.GONE);
        if (restaurant.getRestaurant_available() != null) {
            // Only the exact value "on" shows the hours, formatted as, for example, "Open: 09:00
            // Close: 22:00" with two spaces between the parts.
            if (restaurant.getRestaurant_available().equals("on")) {
                holder.restaurant_timing.setText("Open: " + restaurant.getStart_time()
                        + "  Close: " + restaurant.getClose_time());
                holder.restaurant_timing.setVisibility(View.VISIBLE);
            } else {
                holder.restaurant_timing.setVisibility(View.GONE);
            }
        }

        // Exactly "0" or "0.00" hides the distance; any other text shows with a suffix, so "2.5"
        // becomes "2.5 Km". The text is cleared too, so a later forced VISIBLE shows nothing.
        if (restaurant.getRestaurant_distance().equals("0") || restaurant.getRestaurant_distance().equals("0.00")) {
            holder.restaurant_distance.setVisibility(View.GONE);
            holder.restaurant_distance.setText("");
        } else {
            holder.restaurant_distance.setVisibility(View.VISIBLE);
            holder.restaurant_distance.setText(restaurant.getRestaurant_distance() + " Km");
        }

        // This overrides the check above. "World Wide" always hides the distance, and any other
        // non-null location shows it, empty when it is zero. A null location keeps the result of
        // the check above.
        if (Getset.getLocation() != null) {
            if (Getset.getLocation().equals("World Wide")) {
                holder.restaurant_distance.setVisibility(View.GONE);
            } else {
                holder.restaurant_distance.setVisibility(View.VISIBLE);
            }
        }

        Log.d("TAG", "onBindViewHolder: featureopentime" + restaurant.getRestaurant_available() + "open" + restaurant.getOpen_status());

        // Set up the adapter with the image list
        SwipableImageAdapter swipableImageAdapter = new SwipableImageAdapter(mContext, imageList, restaurant.getRestaurant_available(), restaurant.getOpen_status(), restaurant.getRestaurant_link());
        holder.swipableImageRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.swipableImageRecyclerView.setAdapter(swipableImageAdapter);
        // Both click listeners capture this bind's restaurant and read the login flag at tap time.
        // Logged in with a non-empty link, the link goes to WebViewActivity under the "url" extra;
        // logged in without one, only a log line is written; logged out, LoginActivity opens.
        holder.parentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Getset.isIsLogged()) {
                    if (restaurant.getRestaurant_link() != null && !restaurant.getRestaurant_link().isEmpty()) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", restaurant.getRestaurant_link()); // Pass the url
                        mContext.startActivity(intent);
                    } else {
                        Log.d("TAG", "No URL provided for affiliate item");
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        holder.swipableImageRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Getset.isIsLogged()) {
                    if (restaurant.getRestaurant_link() != null && !restaurant.getRestaurant_link().isEmpty()) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", restaurant.getRestaurant_link()); // Pass the url
                        mContext.startActivity(intent);
                    } else {
                        Log.d("TAG", "No URL provided for affiliate item");
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        // While the adapter holds any items, every touch on the image list is consumed here and
        // the parent is allowed to intercept it. Only with an empty list would the touch pass on
        // with parent interception blocked.
        holder.swipableImageRecyclerView.setOnTouchListener((view, event) -> {
            if (restaurantList.size() != 0) {
                holder.itemView.getParent().requestDisallowInterceptTouchEvent(false); // Allow parent to intercept the touch event
                return true; // Consume the touch event to prevent further propagation
            }
            holder.itemView.getParent().requestDisallowInterceptTouchEvent(true); // Disallow parent to intercept the touch event
            return false; // Do not consume the touch event
        });
    }

    /**
     * Clears earlier dots first so that rebinding does not stack them. Each dot starts inactive,
     * and the first is then marked active; the 8-pixel side margins are raw pixels, not dp. An
     * imageCount of 0 leaves the layout empty.
     */
    private void addDotsIndicator(RestaurantViewHolder holder, int imageCount) {
        holder.dotsLayout.removeAllViews();
        ImageView[] dots = new ImageView[imageCount];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(mContext);
            dots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.non_active_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            holder.dotsLayout.addView(dots[i], params);
        }
        if (dots.length > 0) {
            dots[0].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.active_dot));
        }
    }

    /**
     * Marks only the child at position as active and the rest inactive. A position outside 0 to
     * childCount - 1 leaves every dot inactive.
     */
    private void updateDotsIndicator(RestaurantViewHolder holder, int position) {
        int childCount = holder.dotsLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView dot = (ImageView) holder.dotsLayout.getChildAt(i);
            if (i == position) {
                dot.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.active_dot));
            } else {
                dot.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.non_active_dot));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call, so the count follows the list's current size.
        return restaurantList.size();
    }

    /**
     * Reads the context of its item view for its dp conversions.
     */
    public static class RestaurantViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout parentLay;
        RecyclerView swipableImageRecyclerView;
        TextView restaurantNameTextView, restaurant_distance, restaurant_place, restaurant_timing;
        /**
         * Pixel sizes computed once per holder from 15dp and 10dp; startMargin is applied as the
         * card's right margin when displayHeight is non-zero.
         */
        float endMargin, startMargin;
        LinearLayout dotsLayout;

        public RestaurantViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLay = itemView.findViewById(R.id.parentLay);
            dotsLayout = itemView.findViewById(R.id.dotsLayout);
            restaurant_timing = itemView.findViewById(R.id.restaurant_timing);
            swipableImageRecyclerView = itemView.findViewById(R.id.swipableImageRecyclerView);
            restaurantNameTextView = itemView.findViewById(R.id.restaurant_name);
            restaurant_distance = itemView.findViewById(R.id.restaurant_distance);
            restaurant_place = itemView.findViewById(R.id.restaurant_place);
            // Uses the item view's context, so the conversion matches the density of the screen
            // the view was inflated for.
            startMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, itemView.getContext().getResources().getDisplayMetrics());
            endMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, itemView.getContext().getResources().getDisplayMetrics());
        }
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the adapter that created it;
     * onBindViewHolder makes a fresh one for the image list on each bind.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollHorizontally() {
            // Reports horizontal scrolling as possible regardless of the orientation passed in;
            // the one shown use is already horizontal.
            return true;
        }
    }
}
