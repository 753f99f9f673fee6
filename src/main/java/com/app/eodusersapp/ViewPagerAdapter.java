package com.app.eodusersapp;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.app.eodusersapp.utils.Getset;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The image pages of a restaurant row, each with the restaurant's Open/Closed badge. A tap on a
 * page opens the restaurant link like a tap on the row; with an empty link the tap goes to the
 * row.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> imageList;
    private String available, openStatus, link;

    public ViewPagerAdapter(Context mContext, List<String> imageList, String available, String openStatus, String link) {
        this.mContext = mContext;
        this.imageList = imageList;
        this.available = available;
        this.openStatus = openStatus;
        this.link = link;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_slider, container, false);
        ImageView imageView = view.findViewById(R.id.slider_image_view);
        Glide.with(mContext).load(imageList.get(position)).placeholder(R.drawable.applogo).into(imageView);
        showStatus(view.findViewById(R.id.productType), available, openStatus);
        if (link != null && !link.isEmpty()) {
            view.setOnClickListener(v -> openRestaurant(mContext, link));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * "Open" only while the restaurant is available ("on") and open now.
     */
    static void showStatus(TextView badge, String available, String openStatus) {
        boolean open = "on".equals(available) && "open".equalsIgnoreCase(openStatus);
        badge.setText(open ? "Open" : "Closed");
        badge.setBackgroundResource(open ? R.drawable.open_bg : R.drawable.closed_bg);
    }

    /**
     * Logged in: the link in WebViewActivity; guest: the login screen.
     */
    static void openRestaurant(Context context, String link) {
        Intent intent = new Intent(context, Getset.isIsLogged() ? WebViewActivity.class : LoginActivity.class);
        intent.putExtra("url", link);
        context.startActivity(intent);
    }
}
