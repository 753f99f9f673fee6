/*
 * Shows a list of image URL strings in a RecyclerView. Each position inflates item_image and has
 * Glide load its string into the row's ImageView.
 */
package com.app.eodusersapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The image strip of a featured restaurant page: one full-width image per entry.
 */
public class ImageRecyclerAdapter extends RecyclerView.Adapter<ImageRecyclerAdapter.ImageViewHolder> {
    private List<String> imageList;
    private Context mContext;

    public ImageRecyclerAdapter(List<String> imageList, Context mContext) {
        this.imageList = imageList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored mContext rather than the parent's context, so the row takes
        // that context's theme.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Glide's request is tied to mContext's lifecycle. The app logo shows while the image
        // loads. Starting a new load into a recycled ImageView replaces the request it had before.
        Glide.with(mContext).load(imageList.get(position)).placeholder(R.drawable.applogo).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * Static, so it holds no reference to the adapter; it only caches the ImageView lookup.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
