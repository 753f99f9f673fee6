/*
 * Feeds a RecyclerView with one page for each image URL of a single restaurant. Every page shows
 * the same Open/Closed badge, worked out by ViewPagerAdapter.showStatus from the two status
 * strings. Taps go through ViewPagerAdapter.openRestaurant, so both image adapters behave alike.
 */
package com.app.eodusersapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.eodusersapp.databinding.SwipableImageItemLayoutBinding;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The swipable image strip of a featured restaurant card, each image with the Open/Closed badge;
 * a tap opens the restaurant link.
 */
public class SwipableImageAdapter extends RecyclerView.Adapter<SwipableImageAdapter.ImageViewHolder> {
    private Context mContext;
    private List<String> imageList;
    /**
     * The status values and the link belong to the whole restaurant, not to one image, so every
     * position reuses them.
     */
    private String available, openStatus, link;

    public SwipableImageAdapter(Context mContext, List<String> imageList, String available, String openStatus, String link) {
        this.mContext = mContext;
        // The caller's list is kept, not copied. getItemCount reads it each time, so any change to
        // it needs a notify call on this adapter.
        this.imageList = imageList;
        this.available = available;
        this.openStatus = openStatus;
        this.link = link;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        return new ImageViewHolder(SwipableImageItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        Glide.with(mContext).load(imageList.get(position)).placeholder(R.drawable.applogo).into(holder.binding.restaurantImageView);
        ViewPagerAdapter.showStatus(holder.binding.productType, available, openStatus);
        // With a null or empty link no listener is set. The link is fixed for the adapter, so
        // recycled holders never carry a listener for a different link.
        if (link != null && !link.isEmpty()) {
            holder.itemView.setOnClickListener(v -> ViewPagerAdapter.openRestaurant(mContext, link));
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        SwipableImageItemLayoutBinding binding;

        ImageViewHolder(SwipableImageItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
