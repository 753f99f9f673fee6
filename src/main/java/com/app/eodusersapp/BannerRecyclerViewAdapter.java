/*
 * Binds a list of banner records to a row of images. Each row loads the banner's image address
 * with Glide and shows the app logo until it arrives. A tap hands the banner's link to whatever
 * app handles ACTION_VIEW, but only once the link passes the WEB_URL pattern. The adapter keeps
 * the list it was given by reference, so changes the owner makes to that list show only after the
 * adapter is notified.
 */
package com.app.eodusersapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.eodusersapp.Model.AdmindataResponse;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The banner list of the home screen. A tap opens a banner's web URL in the browser, as the
 * banner pager does; any other URL shows "url invalid".
 */
public class BannerRecyclerViewAdapter extends RecyclerView.Adapter<BannerRecyclerViewAdapter.BannerViewHolder> {
    private Context context;
    private List<AdmindataResponse.bannerdata> bannerList;

    public BannerRecyclerViewAdapter(Context context, List<AdmindataResponse.bannerdata> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    /**
     * The banners scroll horizontally; the list in the layout has no layout manager of its own.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only fills in a missing manager, so a layout manager already set on the list in code or
        // XML is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        AdmindataResponse.bannerdata banner = bannerList.get(position);
        // Here banner_data is the image address. Glide clears the earlier request on a recycled
        // view when this new load starts into it.
        Glide.with(context).load(banner.getBanner_data()).placeholder(R.drawable.applogo).into(holder.imageView);
        holder.imageView.setOnClickListener(v -> {
            // The URL is read at tap time from the banner bound to this holder, so a recycled view
            // opens the banner it currently shows. A null URL, or text that is not a web address
            // such as "see offer", ends in the toast instead of an intent.
            String bannerUrl = banner.getBanner_url();
            if (bannerUrl != null && Patterns.WEB_URL.matcher(bannerUrl).matches()) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bannerUrl)));
            } else {
                Toast.makeText(context, "url invalid", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    /**
     * Caches the one ImageView so that binding does not look it up again for every row.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
