/*
 * Fills a RecyclerView with affiliate entries, each shown in a restaurant-style card where only
 * the title, description and image are used. Binding reads the item at the bound position from the
 * list given to the constructor, loads its image with Glide, and wires a See More toggle that
 * expands or collapses the description. When the user is logged in, tapping the card or image
 * opens a disclaimer dialog. Only that dialog's Ok button sends the redirect URL to another app
 * through an ACTION_VIEW intent. The display width passed at construction sets the dialog's width.
 */
package com.app.eodusersapp;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.eodusersapp.Model.AdmindataResponse;
import com.app.eodusersapp.utils.Getset;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Affiliateadpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty default is replaced by the constructor's argument. Binding and getItemCount both
     * read that same list, so the caller's list is what the RecyclerView shows.
     */
    private List<AdmindataResponse.affiliate_information> affiliatelist = new ArrayList<>();
    private Context mContext;
    /**
     * Used only to size the confirmation dialog, at 90 percent of this width.
     */
    private int displayWidth;
    private int displayHeight;
    private String selectedId;
    private static final int VIEW_TYPE_MORE = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final String TAG = Affiliateadpter.class.getSimpleName();

    public Affiliateadpter(Context context, List<AdmindataResponse.affiliate_information> affiliate_informations, int displayWidth, int displayHeight, String selectedId) {
        this.mContext = context;
        this.affiliatelist = affiliate_informations;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.selectedId = selectedId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same card layout, so viewType is ignored and every holder is a
        // MyViewHolder, which the cast in binding relies on.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normalrestaurant, parent,
                false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position parameter is the one being bound; the holder's own position may still read
        // as NO_POSITION while a data set change is pending.
        AdmindataResponse.affiliate_information affiliate_information = this.affiliatelist.get(position);
        Log.d(TAG, "onBindViewHolder: featurelist " + new Gson().toJson(affiliate_information));
        Affiliateadpter.MyViewHolder vw = (Affiliateadpter.MyViewHolder)holder;
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams)vw.parentLay.getLayoutParams();
        // Holders are recycled, so every visibility and text is set again on each bind. The max
        // lines are reset to 2 with "See More", so a reused card always starts collapsed.
        vw.relativelay_location.setVisibility(View.GONE);
        vw.txt_restaurant_description.setVisibility(View.VISIBLE);
        vw.txt_restaurant_name.setText(affiliate_information.getTitle());
        vw.txt_restaurant_description.setText(affiliate_information.getDescription());
        vw.txt_restaurant_description.setMaxLines(2);
        vw.seemore.setText("See More");
        vw.feature_restaurant_viewpager.setVisibility(View.GONE);
        vw.natural_restaurant_img.setVisibility(View.VISIBLE);
        Glide.with(this.mContext).load(affiliate_information.getAffiliate_image()).placeholder(R.drawable.applogo).into(vw.natural_restaurant_img);
        vw.seemore.setVisibility(View.VISIBLE);
        vw.seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.printf("maxline..." + vw.txt_restaurant_description.getMaxLines());
                // The current max line count is the toggle state. At 2 (collapsed), a tap sets
                // Integer.MAX_VALUE to show the whole description; any other value collapses it
                // back to 2 lines.
                if (vw.txt_restaurant_description.getMaxLines() == 2) {
                    vw.txt_restaurant_description.setMaxLines(Integer.MAX_VALUE);
                    vw.seemore.setText("See Less");
                } else {
                    vw.txt_restaurant_description.setMaxLines(2);
                    vw.seemore.setText("See More");
                }
            }
        });
        vw.feature_restaurant_viewpager.setEnabled(true);
        // Handlers are attached only for logged-in users. The card checks the URL before showing
        // the dialog, while the image shows it for any URL and leaves the check to the dialog's Ok
        // handler.
        if (Getset.isIsLogged()) {
            vw.parentLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = affiliate_information.getRedirect_url();
                    if (url != null && !url.isEmpty()) {
                        ConfirmationDialog(url);
                    } else {
                        Log.d(TAG, "No URL provided for affiliate item");
                    }
                }
            });


            vw.natural_restaurant_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = affiliate_information.getRedirect_url();
                    ConfirmationDialog(url);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.affiliatelist.size();
    }

    /**
     * Builds and shows a new disclaimer dialog on every call, filling the default_dialog layout's
     * title, message and two buttons. The URL is opened only if the user taps Ok.
     */
    public void ConfirmationDialog(String url) {
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.default_dialog);
        // Width is 90 percent of displayWidth, multiplied before dividing so integer math keeps
        // precision. For example 1080 * 90 / 100 = 972, whereas computing 90 / 100 first would
        // give 0.
        dialog.getWindow().setLayout(displayWidth * 90 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
        // The back key can close the dialog, but a tap outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        final TextView title = dialog.findViewById(R.id.alert_title);
        final TextView alert_msg = dialog.findViewById(R.id.alert_msg);
        final ImageView alert_icon = dialog.findViewById(R.id.alert_icon);
        final TextView alert_button = dialog.findViewById(R.id.alert_button);
        final TextView cancel_button = dialog.findViewById(R.id.cancel_button);
        title.setPadding(title.getPaddingLeft(), title.getPaddingTop(), title.getPaddingRight(), 0);
        alert_msg.setText("You are now being redirected to an external website. We are not responsible for the content or transactions on the external site.");
        alert_button.setText("Ok");
        cancel_button.setText("Cancel");
        title.setText("Disclaimer");
        title.setVisibility(View.VISIBLE);
        cancel_button.setVisibility(View.VISIBLE);
        alert_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it closes whether or not the launch succeeds.
                // If no app can handle the URI, startActivity throws ActivityNotFoundException and
                // the user sees a short toast instead.
                dialog.dismiss();
                if (url != null && !url.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, "url invalid", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.d(TAG, "No URL provided for affiliate item");
                }
            }
        });

        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * A non-static inner class, so the constructor can reach mContext for the dp-to-pixel
     * conversion.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_restaurant_name, txt_restaurant_description, distanct_txt, locationTxt, seemore;
        ImageView natural_restaurant_img;
        ViewPager feature_restaurant_viewpager;
        RelativeLayout parentLay, relativelay_location;
        float startMargin, endMargin;

        public MyViewHolder(View view) {
            super(view);
            this.txt_restaurant_name = view.findViewById(R.id.txt_restaurant_name);
            this.txt_restaurant_description = view.findViewById(R.id.txt_restaurant_description);
            this.locationTxt = view.findViewById(R.id.locationTxt);
            this.natural_restaurant_img = view.findViewById(R.id.natural_restaurant_img);
            this.feature_restaurant_viewpager = view.findViewById(R.id.feature_restaurant_viewpager);
            this.distanct_txt = view.findViewById(R.id.distanct_txt);
            this.relativelay_location = view.findViewById(R.id.relativelay_location);
            this.parentLay = view.findViewById(R.id.parentLay);
            this.seemore = view.findViewById(R.id.tvSeeMore);
            // Converts 15 dp and 10 dp to pixels using the current display density. At a density
            // of 2.0 these become 30 and 20 pixels.
            startMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, mContext.getResources().getDisplayMetrics());
            endMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());
        }
    }
}
