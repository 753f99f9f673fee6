/*
 * Shows featured restaurants as cards with name, location, distance and a swipeable image pager.
 * Each bind splits the restaurant's comma-joined image string into a list. It then builds a fresh
 * ViewPagerAdapter from that list together with the restaurant's availability and open-status
 * values. Margins are chosen by displayHeight the same way as in HomeCategoryAdapter. The inner
 * view holder reads this adapter's own context to convert its dp margins.
 */
package com.app.eodusersapp;

import android.content.Context;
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

import com.app.eodusersapp.Model.HomeItemResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFeatureRestaurantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_MORE = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final String TAG = HomeFeatureRestaurantAdapter.class.getSimpleName();
    private Context mContext;
    private List<HomeItemResponse.featured_restaurants> featuredlist = new ArrayList<>();
    private int displayWidth;
    private int displayHeight;
    private String selectedId;


    /**
     * The list is kept by reference, not copied, and is serialized to the log once here.
     */
    public HomeFeatureRestaurantAdapter(Context mContext, List<HomeItemResponse.featured_restaurants> featuredList, int displayWidth, int displayHeight, String selectedId) {
        this.mContext = mContext;
        this.featuredlist = featuredList;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.selectedId = selectedId;
        Log.d(TAG, "HomeFeatureRestaurantAdapter: feauterlist"+new Gson().toJson(featuredList));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature_restaurant, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's position indexes featuredlist directly, so it must be a valid index into
        // that list.
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        HomeItemResponse.featured_restaurants item = featuredlist.get(absoluteAdapterPosition);
        Log.d(TAG, "onBindViewHolder: featurelist "+new Gson().toJson(item));

        MyViewHolder myViewHolder = (MyViewHolder) holder;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) myViewHolder.parentLay.getLayoutParams();
        // 21 dp in pixels; at density 3.0 this is 63 px.
        float sideMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, mContext.getResources().getDisplayMetrics());
        float topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, mContext.getResources().getDisplayMetrics());

        // A displayHeight of 0 sets 21 dp on both sides, a 21 dp top margin from position 3 on,
        // and no bottom margin. Other values set only the right margin to 15 dp and leave the
        // left, top and bottom margins as they already were.
        if (displayHeight == 0) {
            params.leftMargin = params.rightMargin = (int) (sideMargin);
            // the first row of three items gets no top margin
            if (absoluteAdapterPosition == 0 || absoluteAdapterPosition == 1 || absoluteAdapterPosition == 2) {
                params.topMargin = 0;
            } else {
                params.topMargin = (int) (topMargin);
            }
            params.bottomMargin = 0;
            myViewHolder.parentLay.setLayoutParams(params);
        } else {
            params.rightMargin = (int) (myViewHolder.startMargin);
            myViewHolder.parentLay.setLayoutParams(params);
        }

        Log.d(TAG, "onBindViewHolder: restaurant name"+item.getRestaurant_name());
        myViewHolder.restaurant_name.setText(item.getRestaurant_name());
        myViewHolder.restaurant_place.setText(item.getRestaurant_location());
        myViewHolder.restaurant_distance.setText(item.getRestaurant_distance());
        String img = item.getRestaurant_image();
        // "a.jpg,b.jpg" becomes two entries and a value with no comma becomes one. A trailing
        // comma adds no empty entry, because split drops trailing empty strings. A null field
        // throws NullPointerException here.
        String[] imgarray = img.split(",");

        // The array is wrapped in a resizable ArrayList, unlike the fixed-size list Arrays.asList
        // returns.
        ArrayList<String> iImage_list = new ArrayList<>(Arrays.asList(imgarray));

        Log.d(TAG, "onBindViewHolder: imgarray" + new Gson().toJson(iImage_list));

        // A new pager adapter is built on every bind, so a recycled card shows only the current
        // restaurant's images.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(mContext, iImage_list, item.getRestaurant_available(), item.getOpen_status(), "");
        myViewHolder.feature_restaurant_viewpager.setAdapter(viewPagerAdapter);

        // Stepping through every index leaves the pager on the last image; with three images it
        // moves to 0, 1 and finally 2.
        for (int i = 0; i < iImage_list.size(); i++) {
            myViewHolder.feature_restaurant_viewpager.setCurrentItem(i);
        }
        myViewHolder.feature_restaurant_viewpager.setEnabled(true);
        viewPagerAdapter.notifyDataSetChanged();
        new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int state, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled: calling1");
            }

            @Override
            public void onPageSelected(int state) {
                Log.d(TAG, "onPageScrolled: calling2");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {

                    try {
                        Log.d(TAG, "onPageScrolled: calling3");
                        if (state == myViewHolder.feature_restaurant_viewpager.getCurrentItem()) {
                            myViewHolder.feature_restaurant_viewpager.setCurrentItem(0);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();

                    }

                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return featuredlist.size();
    }

    /**
     * Non-static, so it can read the adapter's mContext when converting 15 dp and 10 dp to pixels.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView restaurant_name, restaurant_place, restaurant_distance;
        RelativeLayout parentLay;
        ImageView feature_restaurant_img;
        ViewPager feature_restaurant_viewpager;

        float startMargin;
        float endMargin;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            restaurant_name = itemView.findViewById(R.id.restaurant_name);
            restaurant_place = itemView.findViewById(R.id.restaurant_place);
            restaurant_distance = itemView.findViewById(R.id.restaurant_distance);
            parentLay = itemView.findViewById(R.id.parentLay);
            feature_restaurant_viewpager = itemView.findViewById(R.id.feature_restaurant_viewpager);
            startMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, mContext.getResources().getDisplayMetrics());
            endMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());
        }
    }
}
