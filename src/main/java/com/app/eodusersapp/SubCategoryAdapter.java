package com.app.eodusersapp;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.app.eodusersapp.Model.AdmindataResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkbox list of subcategories. Taps are tracked by adapter position in selectedItems.
 * Preselected ids arrive separately through setSelectedSubCategoryIds.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

    private List<String> selectedSubCategoryIds = new ArrayList<>();

    private List<AdmindataResponse.subcategory> subCategoryList;
    private OnAllCheckedListener onAllCheckedListener;


    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    private Boolean isselected = false;
    private int selectedPosition = -1;
    /**
     * When this equals "true" (case-insensitive), rows whose id is in selectedSubCategoryIds
     * render unchecked.
     */
    private String clickaction;

    public SubCategoryAdapter(List<AdmindataResponse.subcategory> subCategoryList,String clickonradio, OnAllCheckedListener onAllCheckedListener) {
        this.subCategoryList = subCategoryList;
        this.onAllCheckedListener = onAllCheckedListener;
        this.clickaction=clickonradio;

    }

    /**
     * The ids are copied, so later changes to the caller's list do not reach the adapter.
     */
    public void setSelectedSubCategoryIds(List<String> ids) {

        selectedSubCategoryIds.clear();
        selectedSubCategoryIds.addAll(ids);
        notifyDataSetChanged();
    }



    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subcategory, parent, false);
        return new SubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {
        AdmindataResponse.subcategory subCategory = subCategoryList.get(position);
        holder.subCategoryCheckbox.setText(subCategory.getSub_name());
        // The listener is cleared before setChecked, so a recycled holder's old listener does not
        // record these programmatic changes against its previous position.
        holder.subCategoryCheckbox.setOnCheckedChangeListener(null);
        holder.subCategoryCheckbox.setChecked(selectedItems.get(position, false));


        // An id match sets the state, but after selectAll() has run, selectedItems overrides it
        // below. getSelectedSubCategories counts a row checked through an id match until the
        // user unchecks it.
        if (selectedSubCategoryIds.contains(subCategory.getSub_id())) {
            if(clickaction.equalsIgnoreCase("true")){
                holder.subCategoryCheckbox.setChecked(false);
            }else {
                holder.subCategoryCheckbox.setChecked(true);
            }
        } else {
            holder.subCategoryCheckbox.setChecked(false);
        }

        if (isselected.equals(true)) {
            if (selectedItems.get(position, false)) {
                holder.subCategoryCheckbox.setChecked(true);
            } else {
                holder.subCategoryCheckbox.setChecked(false);
            }
        }


        // The position is captured at bind time. The all-checked test compares the number of
        // selected entries with the list size.
        holder.subCategoryCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedItems.put(position, true);  // Mark this item as selected
            } else {
                selectedItems.put(position, false);  // Mark this item as unselected
            }

            // Check if all items are selected and notify the activity
            if (getSelectedSubCategories().size() == subCategoryList.size()) {
                onAllCheckedListener.onAllChecked(true);
            } else {
                onAllCheckedListener.onAllChecked(false);
            }
        });
    }

    /**
     * isselected stays true after this, so with selectedItems emptied every row renders unchecked.
     */
    public void clearSelections(String clearsub) {
        this.clickaction=clearsub;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public void setSelection(int selectedPosition) {

    }

    /**
     * isselected is never reset afterwards, so from then on selectedItems decides every row's
     * checked state over the id list.
     */
    public void selectAll(boolean isChecked) {
        isselected = true;  // Mark that "Select All" was clicked

        // Set every item in the list to the "Select All" state
        for (int i = 0; i < subCategoryList.size(); i++) {
            selectedItems.put(i, isChecked);
        }
        notifyDataSetChanged(); // Refresh the list to update the UI
    }

    @Override
    public int getItemCount() {
        return subCategoryList.size();
    }

    /**
     * Returns items in list order: positions whose entry is true, and positions without an entry
     * that onBindViewHolder checks through an id match.
     */
    public List<AdmindataResponse.subcategory> getSelectedSubCategories() {
        List<AdmindataResponse.subcategory> selectedCategories = new ArrayList<>();
        for (int i = 0; i < subCategoryList.size(); i++) {
            boolean byId = !isselected && !clickaction.equalsIgnoreCase("true") && selectedSubCategoryIds.contains(subCategoryList.get(i).getSub_id());
            if (selectedItems.get(i, byId)) {  // Check if the item is selected
                selectedCategories.add(subCategoryList.get(i));
            }
        }
        return selectedCategories;
    }


    public interface OnAllCheckedListener {
        void onAllChecked(boolean isChecked);
    }

    class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        CheckBox subCategoryCheckbox;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            subCategoryCheckbox = itemView.findViewById(R.id.subcategory_checkbox);
        }
    }
}
