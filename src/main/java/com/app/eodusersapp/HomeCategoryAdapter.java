/*
 * Shows home-screen categories as tiles with a name and a Glide-loaded image, and opens a search
 * screen for a category when its tile is tapped. The constructor stores the context in a static
 * field that the static view holder reads to convert dp margins, so each new adapter replaces the
 * context for every holder. Binding sets margins, text, image and a click listener. The listener
 * builds a bundle and passes a new fragment to changeFragment, which swaps it into the activity's
 * fragment container.
 */
package com.app.eodusersapp;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.app.eodusersapp.Model.AdmindataResponse;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_MORE = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final String TAG = HomeCategoryAdapter.class.getSimpleName();
    private static Context mContext;
    private FragmentManager fragmentManager;
    private List<AdmindataResponse.category> categoryList = new ArrayList<>();
    private int displayWidth;
    private int displayHeight;
    private String selectedId;
    private MenusearchFragment menusearchFragment;


    public HomeCategoryAdapter(Context mContext, List<AdmindataResponse.category> categoryList, int displayWidth, int displayHeight, String selectedId, FragmentManager fragmentManager) {
        HomeCategoryAdapter.mContext = mContext;
        // The caller's list is stored by reference, not copied, so the item count and binding
        // follow whatever that list holds when the RecyclerView next asks.
        this.categoryList = categoryList;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.selectedId = selectedId;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The index is re-read from the holder rather than taken from the position argument, and
        // it indexes categoryList directly.
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();

        AdmindataResponse.category item = categoryList.get(absoluteAdapterPosition);

        Log.d(TAG, "onBindViewHolder: " + new Gson().toJson(item));
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) myViewHolder.parentLay.getLayoutParams();
        // 21 dp in pixels for this screen's density: at density 2.0 this is 42 px, and at 1.5 it
        // is 31.5, which the int casts below truncate to 31.
        float sideMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, mContext.getResources().getDisplayMetrics());
        float topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, mContext.getResources().getDisplayMetrics());


        // A displayHeight of 0 gives 21 dp side margins, a 21 dp top margin from position 3 on,
        // and no bottom margin. Any other value only sets the right margin to the holder's 15 dp
        // and leaves the other margins as they already were in the layout params.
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

        // Concatenating with an empty string shows the text "null" instead of failing when the
        // name is missing.
        myViewHolder.txtCategoryTitle.setText("" + item.getCategory_name());
        Glide.with(mContext).load(item.getCategory_image())
                .placeholder(R.drawable.applogo)
                .into(myViewHolder.ivCategory);

        myViewHolder.parentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");

                // The bundle carries an empty type, the tapped category's id and the marker
                // "home", and it is handed to the new search fragment.
                Bundle bundle = new Bundle();
                bundle.putString("type", "");
                bundle.putString("category", item.getCategory_id());
                bundle.putString("from", "home");
                // The search menu entry is marked active only when the adapter's context is
                // MainActivity; navigation still happens otherwise.
                if (mContext instanceof MainActivity) {
                    ((MainActivity) mContext).setActiveMenuItem(R.id.menuSearch);

                }

                menusearchFragment = MenusearchFragment.newInstance(bundle);
                changeFragment(menusearchFragment, "MenusearchFragment", bundle);
            }
        });


    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCategoryTitle;

        ImageView ivCategory;
        float startMargin;
        float endMargin;
        RelativeLayout parentLay;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtCategoryTitle = itemView.findViewById(R.id.categoryname);
            ivCategory = itemView.findViewById(R.id.categoryimg);
            parentLay = itemView.findViewById(R.id.parentLay);
            // This reads the static context, so a holder created before any adapter has set it
            // throws NullPointerException.
            startMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, mContext.getResources().getDisplayMetrics());
            endMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());
        }
    }

    /**
     * Hides the fragment currently marked primary, removes any fragment already added under the
     * same tag, then adds the new one to the container and marks it primary so the next call hides
     * it in turn. All steps run in one transaction that is committed at once, even after the
     * activity's state has been saved.
     */
    public void changeFragment(Fragment fragment, String tag, Bundle bundle) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment currentFrag = fragmentManager.getPrimaryNavigationFragment();
        if (currentFrag != null) {
            ft.hide(currentFrag);
        }
        Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
        if (existingFragment != null) {
            ft.remove(existingFragment);
        }
        // Overwrites the fragment's arguments; from the click listener this is the same bundle
        // already given to newInstance.
        fragment.setArguments(bundle);
        ft.add(R.id.fragmentContainer, fragment, tag);
        ft.setPrimaryNavigationFragment(fragment);
        ft.setReorderingAllowed(true);
        ft.commitNowAllowingStateLoss();
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }


}
