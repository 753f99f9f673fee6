/*
 * Shows category names in a list and highlights each row whose id equals highlightedCategoryId.
 * Such a row gets the primary text colour and a visible tick; every other row is black with the
 * tick gone. A tap first stores the tapped id and rebinds every row, then reports the category,
 * its id and the flag to the listener. This keeps the list's highlight in step with what the
 * screen is told.
 */
package com.app.eodusersapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.eodusersapp.Model.AdmindataResponse;

import java.util.List;

/**
 * The category list of the filter screen. One category at a time is highlighted: the saved one
 * from setHighlightedCategoryId, then the one tapped, which is reported with clickaction "true".
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private List<AdmindataResponse.category> categoryList;
    private OnCategoryClickListener listener;
    /**
     * Compared with equals in onBindViewHolder; a null value highlights nothing, because
     * equals(null) is false.
     */
    private String highlightedCategoryId = "";

    public CategoryAdapter(List<AdmindataResponse.category> categoryList, OnCategoryClickListener listener) {
        this.categoryList = categoryList;
        this.listener = listener;
    }

    /**
     * Redraws the whole list rather than just the two changed rows, since the previously
     * highlighted position is not tracked.
     */
    public void setHighlightedCategoryId(String categoryId) {
        highlightedCategoryId = categoryId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        AdmindataResponse.category category = categoryList.get(position);
        // equals is called on category_id, so each category must carry a non-null id.
        boolean highlighted = category.getCategory_id().equals(highlightedCategoryId);
        holder.name.setText(category.getCategory_name());
        // Colour and tick are set in both branches, so a recycled row that was highlighted before
        // is reset.
        holder.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), highlighted ? R.color.primarycolor : R.color.black));
        holder.tick.setVisibility(highlighted ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The highlight is set first, so the list is already marked when the listener runs.
            // The last argument is always "true" on a tap.
            setHighlightedCategoryId(category.getCategory_id());
            listener.onCategoryClick(category, category.getCategory_id(), "true");
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Callback for a tapped row; clickaction is the string "true" for every tap from this adapter.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(AdmindataResponse.category category, String categoryId, String clickaction);
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView tick;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.category_name);
            tick = itemView.findViewById(R.id.tick);
        }
    }
}
