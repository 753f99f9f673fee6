/*
 * Builds the ViewPager pages for featured restaurants, one page per list entry. For each page,
 * instantiateItem inflates a layout and fills in the name and place, plus the distance only when
 * logged in. It also sets up a horizontal, snapping RecyclerView of the restaurant's
 * comma-separated images, with a row of dots that follows the snapped image. A tap on the page or
 * on the image strip opens the restaurant link when logged in, or the login screen otherwise.
 * updateData swaps the list contents, and getItemPosition makes every page rebuild.
 */
package com.app.eodusersapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.PagerAdapter;

import com.app.eodusersapp.Model.HomeItemResponse;
import com.app.eodusersapp.utils.Getset;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyViewpagerAdapter extends PagerAdapter {
    /**
     * The list passed to the constructor is kept by reference; updateData clears and refills this
     * same object.
     */
    private List<HomeItemResponse.featured_restaurants> featuredlist;
    private static final int VIEW_TYPE_MORE = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    LinearLayoutManager layoutManager;
    /**
     * Reassigned on every instantiateItem call; each page's scroll listener reads this field when
     * it runs, not a copy made for that page.
     */
    SnapHelper snapHelper;
    private Context mContext;
    private int displayWidth;
    private int displayHeight;
    private String selectedId;
    private static final String TAG = HomeFeatureRestaurantAdapter.class.getSimpleName();

    public MyViewpagerAdapter(List<HomeItemResponse.featured_restaurants> featuredlist,Context mContext,int displayWidth,int displayHeight,String selectedId) {
        this.featuredlist = featuredlist;
        this.mContext = mContext;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        // One page per featured restaurant, so an empty list gives a pager with no pages.
        return featuredlist.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated root view as the page key, so a page matches only
        // when key and view are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflate the view for the item in the ViewPager
        View view = LayoutInflater.from(mContext).inflate(R.layout.myviewpageritem, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RelativeLayout parentLay = view.findViewById(R.id.parentLay);
        LinearLayout dotsLayout = view.findViewById(R.id.dotsLayout);
        TextView restaurant_name = view.findViewById(R.id.restaurant_name);
        TextView restaurant_place = view.findViewById(R.id.restaurant_place);
        TextView restaurant_distance = view.findViewById(R.id.restaurant_distance);


        HomeItemResponse.featured_restaurants item = featuredlist.get(position);
        Log.d(TAG, "onBindViewHolder: featurelist "+new Gson().toJson(item));

        String imageData=item.getRestaurant_image();
        // Example: "a.jpg,b.jpg,c.jpg" splits into three names, giving three images in the strip
        // and three dots.
        String[] imageNames = imageData.split(",");

        // Create an ArrayList and add the array elements
        ArrayList<String> resizeimage = new ArrayList<>(Arrays.asList(imageNames));

        restaurant_name.setText(item.getRestaurant_name());
        restaurant_place.setText(item.getRestaurant_location());
        // The login state is read when the page is built, so a page already built keeps its
        // distance text until it is rebuilt.
        if(Getset.isIsLogged()){
            restaurant_distance.setText(item.getRestaurant_distance()+" Km");
        }
        else{
            restaurant_distance.setText("");
        }

        // The login check runs at tap time, so logging in changes what a tap does without
        // rebuilding the page.
        parentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Getset.isIsLogged()) {
                    String affiliateUrl = item.getRestaurant_link();

                    // With a null or empty link the tap only logs; no screen is opened.
                    if (affiliateUrl != null && !affiliateUrl.isEmpty()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(affiliateUrl));
                        mContext.startActivity(intent);
                    } else {
                        Log.d(TAG, "No URL provided for affiliate item");
                    }
                }
                else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        // Same action as the page click, also set on the image strip itself.
        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Getset.isIsLogged()) {
                    String affiliateUrl = item.getRestaurant_link();

                    if (affiliateUrl != null && !affiliateUrl.isEmpty()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(affiliateUrl));
                        mContext.startActivity(intent);
                    } else {
                        Log.d(TAG, "No URL provided for affiliate item");
                    }
                }
                else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        // Set up RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        System.out.println("resizeimage..." + resizeimage);
        // PagerSnapHelper makes each fling settle on exactly one image, and the scroll listener
        // relies on that to find the one view whose dot should be active.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        // Set your list of images in the adapter of the RecyclerView
        System.out.println("resizeimage..." + resizeimage);
        ImageRecyclerAdapter adapter = new ImageRecyclerAdapter(resizeimage, mContext);
        recyclerView.setAdapter(adapter);
        // One dot per image name; addDotsIndicator also marks the first dot active.
        addDotsIndicator(dotsLayout, resizeimage.size());
        updateDotsIndicator(dotsLayout, 0);
        adapter.notifyDataSetChanged();
        ViewTreeObserver vto = recyclerView.getViewTreeObserver();
        // Runs once after the first layout, since it removes itself first, and resets the dots to
        // the first image.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateDotsIndicator(dotsLayout, 0);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(TAG, "onScrollStateChanged: calling new");

                // Dots change only when scrolling stops, not while an image is moving past.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Find the currently snapped position
                    View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (snapView != null) {
                        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1);
                        // updateDotsIndicator then matches no dot and marks all of them inactive.
                        int position = recyclerView.getChildAdapterPosition(snapView);
                        // Update the dots indicator based on the snapped item's position
                        updateDotsIndicator(dotsLayout, position);
                    }
                }
            }
        });
        // The page view must be in the container before it is returned; destroyItem later removes
        // the same object.
        container.addView(view);
        return view;
    }

    /**
     * The argument is the number of dots, not an index, for the given page's dots layout.
     * Existing dots are cleared first, so calling this again never duplicates them.
     */
    private void addDotsIndicator(LinearLayout dotsLayout, int size) {
        dotsLayout.removeAllViews();
        ImageView[] dots = new ImageView[size];

        for (int i = 0; i < size; i++) {
            dots[i] = new ImageView(mContext);
            dots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.non_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // setMargins takes raw pixels, so each dot gets 8 px on its left and right whatever
            // the screen density.
            params.setMargins(8, 0, 8, 0);
            dotsLayout.addView(dots[i], params);
        }

        // With zero images the array is empty, and without this check dots[0] would throw.
        if (size > 0) {
            dots[0].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.active_dot));
        }
    }
    /**
     * Marks the dot at position active and every other dot inactive. Example: with 3 dots and
     * position 1, dot 1 becomes active and dots 0 and 2 inactive; a position outside
     * 0..childCount-1 leaves all inactive.
     */
    private void updateDotsIndicator(LinearLayout dotsLayout, int position) {
        int childCount = dotsLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The cast holds because addDotsIndicator adds only ImageViews to this layout.
            ImageView dot = (ImageView) dotsLayout.getChildAt(i);
            if (i == position) {
                // Update for the currently selected item
                Log.d(TAG, "updateDotsIndicator: seleceteditem");
                dot.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.active_dot));
            } else {
                // Update for non-selected items
                Log.d(TAG, "updateDotsIndicator: nonselected");
                dot.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.non_active_dot));
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root view returned by instantiateItem for this position.
        container.removeView((View) object);
    }

    public void updateData(List<HomeItemResponse.featured_restaurants> list) {
        this.featuredlist.clear();
        // A null list leaves the adapter with no pages rather than throwing.
        if (list != null) {
            this.featuredlist.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page counts as changed, so updateData's notifyDataSetChanged rebuilds the pages.
        return POSITION_NONE;
    }
}
