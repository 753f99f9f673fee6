/*
 * Binds a list of normal-restaurant entries to rows inflated from item_normalrestaurant, one row
 * per entry. Each row shows the name and location, the opening hours when the restaurant is marked
 * available, and a distance. The distance depends on two shared static settings in Getset, the
 * login flag and the chosen location, which are read at bind time. Each row also has an image
 * pager built from the entry's comma-separated image string. Tapping the row or the pager reads
 * the login flag again: a logged-in user goes to WebViewActivity with the entry's link, and anyone
 * else goes to LoginActivity.
 */
package com.app.eodusersapp;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.eodusersapp.External.ScrollingPagerIndicator;
import com.app.eodusersapp.Model.HomeItemResponse;
import com.app.eodusersapp.utils.Getset;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeNormalRestaurantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "HomeFeatureRestaurantAdapter";


    /**
     * Kept as the caller's list, not a copy; both getItemCount and onBindViewHolder index into it
     * directly.
     */
    private List<HomeItemResponse.normal_restaurants> nomallist;
    private Context mContext;
    private int displayWidth, displayHeight;
    private String selectedId;
    private static final int VIEW_TYPE_MORE=0;
    private static final int VIEW_TYPE_ITEM=1;


    public  HomeNormalRestaurantAdapter(Context mContext, List<HomeItemResponse.normal_restaurants> nomallist, int displayWidth, int displayHeight, String selectedId)
    {
        this.mContext=mContext;
        this.nomallist=nomallist;
        this.displayWidth= displayWidth;
        this.displayHeight=displayHeight;
        this.selectedId=selectedId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it, since the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_normalrestaurant, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
       // Indexes nomallist by the position being bound; the holder's own position may still read
       // as NO_POSITION while a data set change is pending.

        final HomeItemResponse.normal_restaurants item = nomallist.get(position);

        // A new Gson instance serializes the whole entry on every bind, just for the debug log.
        Log.d(TAG, "onBindViewHolder: featurelist "+new Gson().toJson(item));

       final MyViewHolder holder = (MyViewHolder) viewHolder;
       RecyclerView.LayoutParams viewParams = (RecyclerView.LayoutParams) holder.parentLay.getLayoutParams();
       // Converts 21 dp to pixels using the screen density, for example 63 px at density 3.0.
       float startMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,21, mContext.getResources().getDisplayMetrics());
       float endMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,21, mContext.getResources().getDisplayMetrics());

       holder.txt_restaurant_name.setText(item.getRestaurant_name());
        holder.locationTxt.setText(item.getRestaurant_location());
        // Timing is shown only when start time is set and availability is exactly "on"; anything
        // else hides it, so a recycled row drops the previous restaurant's hours.
        holder.restaurant_timing.setVisibility(View.GONE);
        if(item.getStart_time() != null) {
            if (item.getRestaurant_available() != null){
                if (item.getRestaurant_available().equals("on")){
                    // Produces text such as "Open: 09:00  Close: 22:00", with two spaces between
                    // the parts.
                    holder.restaurant_timing.setText("Open: "+item.getStart_time()+"  "+"Close: "+item.getClose_time());
                    holder.restaurant_timing.setVisibility(View.VISIBLE);
                }else{
                    holder.restaurant_timing.setVisibility(View.GONE);
                }
            }
        }

        // When logged in, the distance is compared as an exact string, so only "0" and "0.00" are
        // hidden; "0.0" would show as "0.0 Km" and "3.25" as "3.25 Km". When logged out, only the
        // text is cleared and the visibility is left as it was.
        if (Getset.isIsLogged()){
            if (item.getRestaurant_distance().equals("0")||item.getRestaurant_distance().equals("0.00")){
                holder.distanct_txt.setVisibility(View.GONE);
                holder.distanct_txt.setText("");
            }
            else{
                holder.distanct_txt.setVisibility(View.VISIBLE);
                holder.distanct_txt.setText(item.getRestaurant_distance()+" Km");
            }
        }else{
            holder.distanct_txt.setText("");
        }
        // Runs after the distance block, so a non-null location decides final visibility: "World
        // Wide" hides distance, anything else shows it again (empty for a zero distance).
        if (Getset.getLocation() != null){
            if (Getset.getLocation().equals("World Wide")){
                holder.distanct_txt.setVisibility(View.GONE);
            }else{
                holder.distanct_txt.setVisibility(View.VISIBLE);
            }
        }

        // Splits on bare commas without trimming, so "a.jpg, b.jpg" gives "a.jpg" and " b.jpg"; an
        // empty string gives one empty entry.
        List<String> img_list = Arrays.asList(item.getRestaurant_image().split(","));

        // Arrays.asList is fixed-size and backed by the split array, so the entries are copied
        // into a resizable ArrayList for the pager adapter.
        List<String> imgarraynormal = new ArrayList<String>(img_list);

        Log.d(TAG, "onBindViewHolder: imgarraynormal"+new Gson().toJson(imgarraynormal));

        // A new pager adapter is built on every bind, so a recycled row never keeps the previous
        // restaurant's images or link.
        ViewPagerAdapter adapter = new ViewPagerAdapter(mContext,imgarraynormal,item.getRestaurant_available(),item.getOpen_status(),item.getRestaurant_link());
        holder.feature_restaurant_viewpager.setAdapter(adapter);
        holder.indicator.attachToPager(holder.feature_restaurant_viewpager);
        // Resets to the first image, because a recycled pager may have been left on a later page.
        holder.feature_restaurant_viewpager.setCurrentItem(0);
        holder.feature_restaurant_viewpager.setEnabled(true);
        holder.feature_restaurant_viewpager .setFocusable(true);
        holder.feature_restaurant_viewpager.setClickable(true);

        // The login flag is checked when the row is tapped, not when it is bound, so logging in
        // takes effect on rows already shown. A null or empty link only logs and opens nothing.
        holder.parentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Getset.isIsLogged()){
                    String link = item.getRestaurant_link();
                    if (link != null && !link.isEmpty()) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", link);  // Pass the link to WebViewActivity
                        mContext.startActivity(intent);
                    } else {
                        Log.d(TAG, "No URL provided for affiliate item");
                    }
                }else{
                    Intent intent = new Intent(mContext,LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        // Same handling as the row click, so taps on the pager behave the same way.
        holder.feature_restaurant_viewpager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Getset.isIsLogged()){
                    String link = item.getRestaurant_link();
                    if (link != null && !link.isEmpty()) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", link);  // Pass the link to WebViewActivity
                        mContext.startActivity(intent);
                    } else {
                        Log.d(TAG, "No URL provided for affiliate item");
                    }
                }else{
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return nomallist.size();
    }

    /**
     * Not static, because its constructor reads the adapter's mContext to get display metrics.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_restaurant_name,locationTxt,distanct_txt;
        ViewPager feature_restaurant_viewpager;
        ScrollingPagerIndicator indicator;
        RelativeLayout parentLay;
        TextView restaurant_timing;
        ImageView natural_restaurant_img;
        float endMargin,startMargin;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_restaurant_name =  itemView.findViewById(R.id.txt_restaurant_name);
            locationTxt =  itemView.findViewById(R.id.locationTxt);
            distanct_txt =  itemView.findViewById(R.id.distanct_txt);
            parentLay=itemView.findViewById(R.id.parentLay);
            indicator=itemView.findViewById(R.id.indicator);
            restaurant_timing = itemView.findViewById(R.id.restaurant_timing);
            feature_restaurant_viewpager =itemView.findViewById(R.id.feature_restaurant_viewpager);
            // Converts 15 dp and 10 dp to pixels, for example 30 px and 20 px at density 2.0.
            startMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,15, mContext.getResources().getDisplayMetrics());
            endMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10, mContext.getResources().getDisplayMetrics());


        }
    }



}
