/*
 * Supplies ViewPager pages for a list of banners, each inflated from banner_image and keyed by its
 * own root view. A banner whose type is "image" (case ignored) has its data URL loaded into the
 * image view with Picasso. Any other type is played as a video from that URL in a VideoView, while
 * a worker thread pulls a frame to show as the image. Tapping the image opens the banner's link
 * when it matches the web URL pattern, and shows an invalid-URL toast otherwise. Pages are rebuilt
 * on every data change, and no state is saved.
 */
package com.app.eodusersapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.app.eodusersapp.Model.AdmindataResponse;
import com.google.android.material.imageview.ShapeableImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    List<AdmindataResponse.bannerdata> bannerList;
    Context context;
    private static final String TAG = BannerPagerAdapter.class.getSimpleName();

    public BannerPagerAdapter(Context context, List<AdmindataResponse.bannerdata> bannerdata) {
        this.bannerList = bannerdata;
        this.context = context;
    }


    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view as its key, so a page matches its key only
        // by identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.banner_image, container, false);

        ShapeableImageView imageView = view.findViewById(R.id.image);
        ProgressBar progressBar = view.findViewById(R.id.progress);
        ConstraintLayout constraintLayout = view.findViewById(R.id.constraintLayout);
        // The progress bar is hidden from the start; the Picasso callbacks only hide it again.
        progressBar.setVisibility(View.GONE);
        String bannerdata = bannerList.get(position).getBanner_data();
        System.out.println("bannerdata.." + bannerdata);

        VideoView mVideoView = view.findViewById(R.id.videoView);
        RelativeLayout cardLayout = view.findViewById(R.id.card);


        if (bannerList.get(position).getBanner_type().equalsIgnoreCase("image")) {
            mVideoView.setVisibility(View.GONE);
            cardLayout.setVisibility(View.GONE);
            // An empty image URL skips loading and leaves the image view as inflated.
            if (!TextUtils.isEmpty(bannerdata)) {
                // If the load fails, error() shows applogo and the callback logs the message.
                Picasso.get().load(bannerdata).error(R.drawable.applogo).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        progressBar.setVisibility(View.GONE);
                        Log.e(TAG, "onError: " + e.getMessage());
                    }
                });
            }
        } else {
            // The image view stays visible here to hold the thumbnail from the worker thread,
            // while the VideoView streams the same URL and starts playing at once.
            mVideoView.setVisibility(View.VISIBLE);
            cardLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            // The remote frame is read off the main thread. An IOException from the thumbnail
            // step is rethrown unchecked and is not handled here.
            new Thread(() -> {
                try {
                    loadThumbnailFromVideo(bannerdata, imageView);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }).start();
            mVideoView.setVideoURI(Uri.parse(bannerList.get(position).getBanner_data()));
            mVideoView.start();
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read at tap time. A null link, one that fails Patterns.WEB_URL, and
                // a launch no app can handle all give the same toast.
                String bannerUrl = bannerList.get(position).getBanner_url();
                if (bannerUrl != null && Patterns.WEB_URL.matcher(bannerUrl).matches()) {
                    try {
                        Intent callintent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerUrl));
                        context.startActivity(callintent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "url invalid", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "url invalid", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // PagerAdapter expects the page to be added to the container before it is returned;
        // destroyItem later removes the same view.
        container.addView(view, 0);
        return view;
    }


    /**
     * Takes the frame near 1,000,000 microseconds, which is one second into the video.
     * CLOSEST_SYNC picks the nearest sync frame, not the exact time. Runs off the main thread and
     * posts the image to the view.
     */
    public void loadThumbnailFromVideo(String videoPath, ImageView imageView) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // This form of setDataSource takes a network URL with request headers, and none are
            // sent here. A rejected source throws IllegalArgumentException, which is caught below,
            // so no image is posted.
            retriever.setDataSource(videoPath, new HashMap<String, String>());
            Bitmap bitmap = retriever.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (bitmap != null) {
                // This runs on the worker thread, so post hands the bitmap to the UI thread, where
                // views may be changed.
                imageView.post(() -> imageView.setImageBitmap(bitmap));
            } else {
                // Load a default image if no frame is obtained
                imageView.post(() -> imageView.setImageResource(R.drawable.applogo));
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            // Released in finally, so the retriever's resources are freed whether or not a frame
            // was read.
            retriever.release();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public Parcelable saveState() {
        // Returning null leaves nothing for the pager to restore.
        return null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as stale, so notifyDataSetChanged destroys and rebuilds
        // all pages instead of keeping the old ones.
        return POSITION_NONE;
    }
}
