/*
 * Lets the user edit a saved listing filter made of a category, its subcategories, a
 * featured-restaurants flag and a location, and save or reset that filter on the server. onCreate
 * wires the views and starts two independent requests. getfilter restores the saved choices and
 * seeds category_id and subCategoryIdString. getAdmindatas fills the static categorylist and a
 * first subcategory list. A category tap, viewAllListener and the subcategory adapter's callback
 * each reset subCategoryIdString to null, so Save then sends only what getsubcategoriesid collects
 * from the adapter. Save and Reset post to the server and return to MainActivity on a "true"
 * status; the location row goes through LocationActivity and seteditprofile instead.
 */
package com.app.eodusersapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.eodusersapp.External.RetrofitBaseApi;
import com.app.eodusersapp.Model.AdmindataResponse;
import com.app.eodusersapp.Model.GetFilterResponse;
import com.app.eodusersapp.helper.NetworkReceiver;
import com.app.eodusersapp.utils.ApiClient;
import com.app.eodusersapp.utils.ApiInterface;
import com.app.eodusersapp.utils.Constants;
import com.app.eodusersapp.utils.Getset;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterActivity extends AppCompatActivity implements View.OnClickListener, CategoryAdapter.OnCategoryClickListener {
    private RecyclerView categoryRecyclerView, subCategoryRecyclerView;
    private CategoryAdapter categoryAdapter;
    private SubCategoryAdapter subCategoryAdapter;
    AVLoadingIndicatorView progress;
    TextView location_TXT, title;
    RelativeLayout location_layout;
    CheckBox viewAllCheckbox;
    String onclickaction = "", type = "category";
    private CompoundButton.OnCheckedChangeListener viewAllListener;
    TextView productTitle;
    ImageView backbtn;
    TextView save;
    CheckBox featured_restaurants_checkbox;
    ApiInterface apiInterface;
    String category_id;
    /**
     * Comma-separated ids in the server's format, for example "3,7"; setfilter sends it as
     * sub_category, or sends an empty string while it is null.
     */
    String subCategoryIdString;
    private static final String TAG = FilterActivity.class.getSimpleName();
    /**
     * The lambda reads subCategoryAdapter only when the box is toggled, so it can be built here
     * before onCreate assigns the adapter. It is kept in a field so the adapter callback can
     * detach and then re-attach this same listener. A toggle replaces the subcategory selection,
     * so the ids loaded by getfilter are no longer sent.
     */
    public FilterActivity() {
        viewAllListener = (buttonView, isChecked) -> {
            subCategoryIdString = null;
            subCategoryAdapter.selectAll(isChecked);
        };
    }

    /**
     * Changed in place with clear and addAll followed by notifyDataSetChanged; this same list
     * object is passed to SubCategoryAdapter in onCreate, and no code here assigns a new list to
     * the field.
     */
    List<AdmindataResponse.subcategory> subCategories = new ArrayList<>();
    /**
     * Static, so its contents belong to the class rather than to one instance of this screen.
     * getAdmindatas clears it at the start of every onSuccess, before the status check, so a
     * response whose status is not "true" leaves it empty.
     */
    public static List<AdmindataResponse.category> categorylist =new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent status flag cleared, so both flags change before the color is set; the
        // light-status-bar flag turns the status icons dark so they stay visible on white.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.WHITE);

        categoryRecyclerView = findViewById(R.id.category_list);
        subCategoryRecyclerView = findViewById(R.id.subcategory_list);
        progress = findViewById(R.id.progress);
        location_TXT = findViewById(R.id.location_TXT);
        location_layout = findViewById(R.id.location_layout);
        viewAllCheckbox = findViewById(R.id.view_all_checkbox);
        productTitle = findViewById(R.id.productTitle);
        save = findViewById(R.id.save);
        title = findViewById(R.id.title);
        backbtn = findViewById(R.id.backbtn);
        featured_restaurants_checkbox = findViewById(R.id.featured_restaurants_checkbox);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        title.setText("Filter");
        title.setVisibility(View.VISIBLE);
        productTitle.setVisibility(View.VISIBLE);
        // The toolbar's second text view serves as the Reset action; onClick sends its id to
        // ResetApi.
        productTitle.setText("Reset");
        location_layout.setOnClickListener(this);
        productTitle.setOnClickListener(this);
        backbtn.setOnClickListener(this);
        save.setOnClickListener(this);
        // Both requests start before the adapters below exist, yet their callbacks use
        // categoryAdapter and subCategoryAdapter; Retrofit posts callbacks to the main thread, so
        // they run only after onCreate has returned. The two can finish in either order, and each
        // hides the shared progress view, so it can disappear while the other request is still
        // running.
        getfilter();
        getAdmindatas();

        // A tap swaps the subcategory list for the tapped category's own subcategories, or leaves
        // it empty when the category has none, and drops the ids restored by getfilter. Unchecking
        // view-all at the end fires viewAllListener only when the box was checked, because a
        // checkbox notifies only on a change; that listener then calls selectAll(false) on the new
        // list.
        categoryAdapter = new CategoryAdapter(categorylist, (category, categoryId, clickaction) -> {
            onCategoryClick(category, categoryId,clickaction);
            subCategoryAdapter.clearSelections(clickaction);  // Clear subcategory selections
            subCategories.clear();
            subCategoryIdString = null;
            if (category.getSubcategory() != null) {
                subCategories.addAll(category.getSubcategory());
            }
            subCategoryAdapter.notifyDataSetChanged();
            Log.d(TAG, "onCreate: subcategorydatea"+new Gson().toJson(category.getSubcategory()));
            viewAllCheckbox.setChecked(false);  // Reset the view all checkbox

        });
        categoryRecyclerView.setAdapter(categoryAdapter);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));



        // Replaced by viewAllListener at the end of onCreate; like that listener, this lambda
        // reads subCategoryAdapter only when the box changes.
        viewAllCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> subCategoryAdapter.selectAll(isChecked));

        Log.d(TAG, "onCreate: calling subcate" + subCategories);
        // onclickaction is passed by value while it is still "", so later assignments in
        // onCategoryClick do not reach the adapter. The callback reports whether every subcategory
        // is selected. The listener is removed while the box is synced, so setChecked does not
        // call selectAll back and overwrite the individual picks. A row tap changes the selection,
        // so the ids loaded by getfilter are no longer sent.
        subCategoryAdapter = new SubCategoryAdapter(subCategories, onclickaction, (onselectAll) -> {
            subCategoryIdString = null;
            viewAllCheckbox.setOnCheckedChangeListener(null);
            viewAllCheckbox.setChecked(onselectAll);
            viewAllCheckbox.setOnCheckedChangeListener(viewAllListener);
        });
        subCategoryRecyclerView.setAdapter(subCategoryAdapter);
        subCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Runs while subCategories is still empty, since neither request has answered yet.
        subCategoryAdapter.clearSelections("");
        // Installed last, as the same instance that the adapter callback restores after syncing
        // the box.
        viewAllCheckbox.setOnCheckedChangeListener(viewAllListener);
    }

    /**
     * On a "true" status, fills categorylist and a first subcategory list, then stores the
     * server's contact email under contact_us_email in the admin preferences. Other statuses and
     * failures only hide the progress view.
     */
    private void getAdmindatas() {

        Call<AdmindataResponse> call = apiInterface.getAdmindatas();
        progress.show();
        call.enqueue(new RetrofitBaseApi<AdmindataResponse>(new RetrofitBaseApi.Callback<AdmindataResponse>() {
            @Override
            public void onSuccess(AdmindataResponse response) {
                Log.d("TAG", "onSuccess: getadmindata" + new Gson().toJson(response));

                categorylist.clear();
                if (response.getStatus().equals("true")) {
                    progress.hide();
                    List<AdmindataResponse.category> category=response.getResult().getCategory();
                    categorylist.addAll(category);
                    categoryAdapter.notifyDataSetChanged();

                    // subCategories is filled only while it is empty, so at most once, from the
                    // first category that has subcategories.
                    for (AdmindataResponse.category categorys : category) {
                        if (categorys.getSubcategory() != null) {
                            if(subCategories.size()==0) {
                                subCategories.addAll(categorys.getSubcategory());
                            }
                        }
                    }
                    Log.d(TAG, "onResponse:subcategory" + new Gson().toJson(subCategories));
                    subCategoryAdapter.notifyDataSetChanged();
                    String supportEmail=response.getResult().getContact_us_email();
                    JoysaleApplication.adminEditor.putString("contact_us_email",supportEmail);
                    // commit writes the preference synchronously and returns only once the write
                    // is done.
                    JoysaleApplication.adminEditor.commit();
                    Log.d(TAG, "onResponse:category" + new Gson().toJson(categorylist));
                    Log.d(TAG, "onActivityResult: calling homedata2");
                } else {
                    progress.hide();

                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Leaves categorylist untouched; it is cleared only in onSuccess.
                progress.hide();
                Log.d("TAG", "onFailure: "+t.getMessage());

            }
        }));
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                // Runs before setfilter because setfilter reads subCategoryIdString, which this
                // call refreshes from the adapter's current selection.
                getsubcategoriesid();
                setfilter();
                break;
            case R.id.backbtn:
                finish();
                break;
            case R.id.productTitle:
                ResetApi();
                break;
            case R.id.location_layout:
                // Signed-out users go to LoginActivity instead. Signed-in users need either coarse
                // or fine location permission; with neither, the tap is only logged and no
                // permission is requested.
                if (Getset.isIsLogged()) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        Intent intent = new Intent(FilterActivity.this, LocationActivity.class);
                        intent.putExtra("from", "filters");
                        intent.putExtra("latitude", Getset.getLatitude());
                        intent.putExtra("longitude", Getset.getLongitude());
                        intent.putExtra("location", Getset.getLocation());
                        // The request code is matched in onActivityResult, which applies the place
                        // that LocationActivity returns.
                        startActivityForResult(intent, LOCATION_REQUEST_CODE);
                        Log.d(TAG, "onClick: calling" + intent + " " + intent.getExtras());

                    } else {
                        Log.d(TAG, "onClick: locations");
                    }
                }else {
                    startActivity(new Intent(FilterActivity.this, LoginActivity.class));
                }
                break;
        }
    }
    /**
     * Joins the selected ids; for example, ids "3" and "7" give "3,7". With nothing selected,
     * subCategoryIdString keeps the ids getfilter loaded while the user has not changed the
     * selection, and is null after a category, row or select-all tap.
     */
    public void getsubcategoriesid() {
        List<AdmindataResponse.subcategory> selectedSubCategories = subCategoryAdapter.getSelectedSubCategories();
        if (!selectedSubCategories.isEmpty()) {
            List<String> subCategoryIds = new ArrayList<>();
            for (AdmindataResponse.subcategory subCategory : selectedSubCategories) {
                subCategoryIds.add(subCategory.getSub_id());
            }
            subCategoryIdString  = TextUtils.join(",", subCategoryIds);
            Log.d("FilterActivity", "Comma-separated Subcategory IDs: " + subCategoryIdString);
        } else {
            Log.d("FilterActivity", "No subcategories selected");
        }
    }

    private static final int LOCATION_REQUEST_CODE = 500;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to LOCATION_REQUEST_CODE is handled; any other result changes
        // nothing.
        if (requestCode == LOCATION_REQUEST_CODE && resultCode == RESULT_OK) {
            // Handle the result from the location activity
            Log.d(TAG, "LOCATION_REQUEST_CODE");
            // The LocationActivity returns the location data in an Intent
            String latitude = data.getStringExtra("latitude");
            String longitude = data.getStringExtra("longitude");
            String location = data.getStringExtra("location");
            // A result without a location stores nothing and sends nothing. Otherwise the place is
            // shown, then written to Getset, Constants.MY_LOCATION and the preferences through
            // commit, and finally posted with seteditprofile, so the local copy is kept even if
            // that request fails.
            if (location != null) {
                Log.d(TAG, "location" + location);
                // The world-wide branch only logs; that value is stored like any other place.
                if (location.equals(getString(R.string.world_wide))) {
                    Log.d(TAG, "location" + location);
                }
                location_TXT.setText(data.getStringExtra("location"));
                Constants.MY_LOCATION = data.getStringExtra("location");
                Log.d(TAG, "onActivityResult: loation" + location);
                Getset.setLatitude(latitude);
                Getset.setLongitude(longitude);
                Getset.setLocation(data.getStringExtra("location"));
                Constants.editor.putString("latitude", latitude);
                Constants.editor.putString("longitude", longitude);
                Constants.editor.putString("location", data.getStringExtra("location"));
                Constants.editor.commit();
                seteditprofile(latitude, longitude, location);
            }

        }
    }
    /**
     * Asks the server to clear this user's saved filter. When offline it does nothing and shows no
     * message. On a "true" status it returns to MainActivity; any other status shows the server's
     * message and keeps this screen open.
     */
    public void ResetApi() {
        if (NetworkReceiver.isConnected()) {
            Map<String, String> jsonParams = new HashMap<>();
            jsonParams.put("user_id", Getset.getUserId());
            jsonParams.put("api_username", "YOUR_API_USERNAME");
            jsonParams.put("api_password", "YOUR_API_PASSWORD");
            progress.show();
            progress.setVisibility(View.VISIBLE);
            Call<ResponseBody> call = apiInterface.resetfilter(jsonParams);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        // For a non-2xx answer the error body is parsed instead, so the server's
                        // status and message are still read.
                        String jsonresponse = (response.isSuccessful() ? response.body() : response.errorBody()).string();
                        JSONObject jsonObject = new JSONObject(jsonresponse);
                        if (jsonObject.getString("status").equals("true")) {
                            progress.hide();
                            progress.setVisibility(View.GONE);
                            Intent intent=new Intent(FilterActivity.this, MainActivity.class);
                            // CLEAR_TOP brings back an existing MainActivity by finishing the
                            // activities above it, and finish() ends this screen even when no
                            // MainActivity was on the stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                            finish();
                        } else {
                            progress.hide();
                            progress.setVisibility(View.GONE);
                            Toast.makeText(FilterActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        progress.hide();
                        progress.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progress.hide();
                    progress.setVisibility(View.GONE);

                }
            });
        }
    }

    /**
     * Saves the current choices as the user's filter. The featured flag, category and sub_category
     * keys are always sent as strings, with empty strings for a missing category or subcategory
     * list, and the reply is handled the same way as in ResetApi. When offline, nothing happens.
     */
    public void setfilter() {
        if (NetworkReceiver.isConnected()) {


            Map<String, String> jsonParams = new HashMap<>();
            jsonParams.put("user_id", Getset.getUserId());
            jsonParams.put("api_username", "YOUR_API_USERNAME");
            jsonParams.put("api_password", "YOUR_API_PASSWORD");
            if(featured_restaurants_checkbox.isChecked()) {
                jsonParams.put("show_featured_restaurants", "true");
            }else {
                jsonParams.put("show_featured_restaurants", "false");
            }
            // category_id is the saved category from getfilter, or the one tapped in this
            // session.
            if(category_id!=null) {
                jsonParams.put("category", category_id);
            }else {
                jsonParams.put("category","");
            }
            // Seeded by getfilter and updated by getsubcategoriesid, so an untouched selection
            // resends the saved ids, and a changed one with nothing picked sends "".
            if(subCategoryIdString!=null) {
                jsonParams.put("sub_category", subCategoryIdString);
            }else {
                jsonParams.put("sub_category", "");
            }

            progress.show();
            Log.d(TAG, "setfilter: prams" + jsonParams.keySet());

            Call<ResponseBody> call = apiInterface.setfilter(jsonParams);
            progress.show();
            progress.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String jsonresponse = (response.isSuccessful() ? response.body() : response.errorBody()).string();
                        JSONObject jsonObject = new JSONObject(jsonresponse);
                        if (jsonObject.getString("status").equals("true")) {
                            progress.hide();
                            progress.setVisibility(View.GONE);
                            Intent intent=new Intent(FilterActivity.this,MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                            finish();

                        } else {
                            progress.hide();
                            progress.setVisibility(View.GONE);
                            Toast.makeText(FilterActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        progress.hide();
                        progress.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progress.hide();
                    progress.setVisibility(View.GONE);

                }
            });
        }

    }

    /**
     * Restores the saved filter into the UI and seeds category_id and subCategoryIdString, so Save
     * with no changes resends it. A null body, which Retrofit gives for a non-2xx reply, or a
     * status other than "true" only hides the progress view.
     */
    public void getfilter() {
        if (NetworkReceiver.isConnected()) {


            Map<String, String> jsonParams = new HashMap<>();
            jsonParams.put("user_id", Getset.getUserId());
            jsonParams.put("api_username", "YOUR_API_USERNAME");
            jsonParams.put("api_password", "YOUR_API_PASSWORD");
            progress.show();
            progress.setVisibility(View.VISIBLE);
            Log.d(TAG, "getfilter: prams" + jsonParams.keySet());
            Call<GetFilterResponse> call = apiInterface.getfilter(jsonParams);
            call.enqueue(new Callback<GetFilterResponse>() {
                @Override
                public void onResponse(Call<GetFilterResponse> call, Response<GetFilterResponse> response) {
                    GetFilterResponse pagesModel = response.body();
                    if (pagesModel != null && pagesModel.getStatus().equals("true")) {
                        progress.hide();
                        progress.setVisibility(View.GONE);
                        String category = pagesModel.getFilter().getCategory();
                        Log.d(TAG, "onResponse: catgoryid" + category);

                        // There are three cases: a non-empty location is shown as is, an empty one
                        // as "World Wide", and a null one as the "Set location here" prompt.
                        if (pagesModel.getFilter().getLocation() != null && !pagesModel.getFilter().getLocation().isEmpty()) {
                            location_TXT.setText(pagesModel.getFilter().getLocation());
                        } else if (pagesModel.getFilter().getLocation() != null && pagesModel.getFilter().getLocation().isEmpty()){
                            Log.d(TAG, "onResponse: callling location");
                            location_TXT.setText("World Wide");

                        }
                        else {
                            location_TXT.setText("Set location here");

                        }

                        // The comparison ignores case, so "TRUE" also checks the box. No listener
                        // is set on this checkbox here, so setChecked has no other effect.
                        if(pagesModel.getFilter().getShow_featured_restaurants().equalsIgnoreCase("true")){
                            featured_restaurants_checkbox.setChecked(true);

                        }else {
                            featured_restaurants_checkbox.setChecked(false);

                        }

                        String subcategoryid = pagesModel.getFilter().getSub_category();
                         subCategoryIdString = pagesModel.getFilter().getSub_category();

                        // For example, "3,7" becomes the ids "3" and "7".
                        List<String> subcategoryidlist = Arrays.asList(subcategoryid.split(","));

                        // The saved category is highlighted and kept, so Save without a category
                        // tap resends it.
                        categoryAdapter.setHighlightedCategoryId(category);
                        category_id = category;

                        // The ids are passed on whether or not getAdmindatas has filled
                        // subCategories yet, since the two requests can finish in either order.
                        subCategoryAdapter.setSelectedSubCategoryIds(subcategoryidlist);
                        categoryAdapter.notifyDataSetChanged();
                        subCategoryAdapter.notifyDataSetChanged();

                    } else {
                        progress.hide();
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<GetFilterResponse> call, Throwable t) {
                    progress.hide();
                    progress.setVisibility(View.GONE);

                }
            });
        }


    }

    /**
     * Posts the picked place, together with the user's name, mobile number and image from Getset,
     * as a profile update. A "true" status only hides the progress view; any other status shows
     * the server's message.
     */
    public void seteditprofile(String lati, String longi, String address) {
        if (NetworkReceiver.isConnected()) {


            Map<String, String> jsonParams = new HashMap<>();
            jsonParams.put("user_id", Getset.getUserId());
            jsonParams.put("api_username", "YOUR_API_USERNAME");
            jsonParams.put("api_password", "YOUR_API_PASSWORD");
            jsonParams.put("location", address);
            jsonParams.put("latitude", lati);
            jsonParams.put("longitude", longi);
            jsonParams.put("mobile_number", Getset.getMobile_no());
            jsonParams.put("image", Getset.getImageUrl());
            jsonParams.put("name", Getset.getUserName());
            jsonParams.put("mobile_number", Getset.getMobile_no());
            progress.show();
            Log.d(TAG, "seteditprofile: prams" + jsonParams.keySet());
            Call<ResponseBody> call = apiInterface.seteditprofile(jsonParams);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String jsonresponse = (response.isSuccessful() ? response.body() : response.errorBody()).string();
                        JSONObject jsonObject = new JSONObject(jsonresponse);
                        if (jsonObject.getString("status").equals("true")) {
                            progress.hide();
                        } else {
                            progress.hide();
                            Toast.makeText(FilterActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progress.hide();
                }
            });
        }

    }

    @Override
    public void onCategoryClick(AdmindataResponse.category category, String categoryId, String clickaction) {
        category_id= category.getCategory_id();
        onclickaction = clickaction;
        Log.d(TAG, "Category clicked: " + category.getCategory_name() + " with ID: " + categoryId);

    }

}
