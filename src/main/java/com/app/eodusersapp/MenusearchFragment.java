/*
 * Shows a searchable list of restaurants. When the view is created, the fragment reads the login
 * flag and saved location from Constants.pref. If the user is logged in, it runs a first search
 * using the type and category from its arguments; otherwise it opens LoginActivity. After that,
 * every edit to the search box and every swipe-to-refresh calls searchRestaurant again. Its
 * callback replaces restaurantlist and re-attaches RestaurantAdapter to the single RecyclerView.
 * initNormalRestaurantAdapter and gethomeresults bind the same RecyclerView to the static
 * NormalRestaurantlist instead, so whichever adapter was attached last is the one displayed.
 */
package com.app.eodusersapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.eodusersapp.External.ScrollingPagerIndicator;
import com.app.eodusersapp.Model.HomeItemResponse;
import com.app.eodusersapp.Model.SearchRestaurantResponse;
import com.app.eodusersapp.helper.NetworkReceiver;
import com.app.eodusersapp.utils.ApiClient;
import com.app.eodusersapp.utils.ApiInterface;
import com.app.eodusersapp.utils.Constants;
import com.app.eodusersapp.utils.Getset;
import com.app.eodusersapp.utils.MetricUtils;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenusearchFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = MenusearchFragment.class.getSimpleName();
    private int displayWidth, displayHeight;
    HomeNormalRestaurantAdapter normalRestaurantadapter;
    RestaurantAdapter restaurantadapter;
    SwipeRefreshLayout swipeRefreshLayout;
    boolean isLogged;
    RecyclerView rv_natural_restaurant;
    EditText search_edittext;
    String type, category;
    /**
     * Static, so one list is shared by every instance of this fragment and outlives any single
     * view; HomeNormalRestaurantAdapter holds a reference to this same list.
     */
    public static List<HomeItemResponse.normal_restaurants> NormalRestaurantlist = new ArrayList<>();
    /**
     * Owned by the fragment and passed by reference to RestaurantAdapter, so clearing or filling
     * it here changes what the adapter shows after notifyDataSetChanged.
     */
    public List<SearchRestaurantResponse.restaurants> restaurantlist = new ArrayList<>();
    LinearLayout nullLay, filter_layout;
    ApiInterface apiInterface;
    String location, user_id, longitude, latitude;
    AVLoadingIndicatorView progress;
    /**
     * Used only by gethomeresults; searchRestaurant builds its own local map with the same name.
     */
    private Map<String, String> requestMap = new HashMap<>();

    public MenusearchFragment() {
        Log.d(TAG, "MenusearchFragment22222222222222: ");
    }

    public static MenusearchFragment newInstance() {
        Log.d(TAG, "newInstance1111111111111111: ");
        return new MenusearchFragment();
    }

    public static MenusearchFragment newInstance(Bundle bundle) {
        Log.d(TAG, "newInstance222222222222222: ");
        MenusearchFragment fragment = new MenusearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate1111111111: ");
        if (getArguments() != null) {
            // Read in onCreate, which runs before onCreateView, so the first search already has
            // these values; a missing key yields an empty string, and searchRestaurant turns that
            // into the defaults.
            type = getArguments().getString("type", "");
            category = getArguments().getString("category", "");
            String from = getArguments().getString("from", "");

            Log.d(TAG, "onCreate: calling" + type + from);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume111111111111: ");
        if (getArguments() != null) {
            Log.d(TAG, "onResume: called with " + getArguments().getString("type", "") + " from " + getArguments().getString("from", ""));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menusearch, container, false);

        // A Retrofit service is created each time the view is created and shared by both request
        // methods.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        rv_natural_restaurant = view.findViewById(R.id.rv_natural_restaurant);
        nullLay = view.findViewById(R.id.nullLay);
        progress = view.findViewById(R.id.progress);
        search_edittext = view.findViewById(R.id.search_edittext);
        displayWidth = MetricUtils.getScreenWidth(getActivity());

        filter_layout = view.findViewById(R.id.filter_layout);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        displayHeight = MetricUtils.getScreenHeight(getActivity());
        // Login state and location are read once per view creation; later changes to these
        // preferences take effect only when the view is recreated.
        isLogged = Constants.pref.getBoolean("isLogged", false);

        user_id = Constants.pref.getString("userId", "");
        location = Constants.pref.getString("location", "");
        longitude = Constants.pref.getString("longitude", "");
        latitude = Constants.pref.getString("latitude", "");

        filter_layout.setOnClickListener(this);
        if (isLogged) {
            // The first search sends an empty key with the argument filters, so it lists
            // everything of that type and category.
            searchRestaurant("", type, category);

        } else {
            // When the user is not logged in, no request is sent, so restaurantlist stays empty
            // until a later search.
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }
        // Both adapters are attached to the same RecyclerView and the second call wins, so
        // RestaurantAdapter over restaurantlist is what appears. The first search's callback runs
        // only after this method returns, so both adapters exist by the time it uses them.
        initNormalRestaurantAdapter();
        initRestaurantAdapter();

        search_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change sends its own request and drops the argument filters, so
                // search_type becomes "all". For example, typing "pizza" sends five requests, for
                // "p", "pi" and so on. Clearing the box sends an unfiltered search with an empty
                // key.
                if (s.length() > 0) {
                    Log.d(TAG, "onTextChanged: searching for " + s.toString());
                    searchRestaurant(s.toString(), "", "");
                } else {
                    Log.d(TAG, "onTextChanged: search text is empty, resetting");
                    searchRestaurant("", "", "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // no-op
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                Log.d(TAG, "onRefresh1111111111111: ");
                if (isLogged) {
                    // A refresh ignores both the current search text and the fragment arguments
                    // and reloads the unfiltered list.
                    searchRestaurant("", "", "");
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }

        });

        return view;
    }

    private String getTimezoneCode() {
        return TimeZone.getDefault().getID(); // Returns timezone ID like "Asia/Kolkata"
    }

    /**
     * Posts the search form to searchrestaurant and updates the list, the empty-state layout and
     * both spinners from the result. The searchKey, type and category parameters take precedence
     * over the fragment fields of the same name.
     */
    private void searchRestaurant(String searchKey, String type, String category) {

        String timezoneCode = getTimezoneCode();

        // When offline, nothing is sent and no view state is changed.
        if (NetworkReceiver.isConnected()) {
            Map<String, String> requestMap = new HashMap<>();
            requestMap.put("api_username", "API_USERNAME");
            requestMap.put("api_password", "API_PASSWORD");
            requestMap.put("location", location);
            requestMap.put("timezone_code", timezoneCode);
            // A null or empty type falls back to "all"; for example, the search-box path passes ""
            // and so always searches "all".
            if (type != null && !type.isEmpty()) {
                requestMap.put("search_type", type);
            } else {
                requestMap.put("search_type", "all");
            }
            // Only the first page is requested: at most 20 results, starting at offset 0.
            requestMap.put("limit", "20");
            requestMap.put("offset", "0");

            requestMap.put("latitude", latitude);
            requestMap.put("longitude", longitude);
            requestMap.put("search_key", searchKey);

            // The category key is always present in the form, with an empty value when no category
            // applies.
            if (category != null && !category.isEmpty()) {
                requestMap.put("category", category);
            } else {
                requestMap.put("category", "");
            }

            requestMap.put("user_id", user_id);
            Log.e(TAG, "MyCartList Req : " + requestMap);
            progress.show();
            progress.setVisibility(View.VISIBLE);
            apiInterface.searchrestaurant(requestMap).enqueue(new Callback<SearchRestaurantResponse>() {
                @Override
                public void onResponse(Call<SearchRestaurantResponse> call, Response<SearchRestaurantResponse> response) {
                    Log.e(TAG, "MyCartList Response : " + new Gson().toJson(response.body()));

                    // There are three outcomes. A successful response with "true" and at least one
                    // restaurant replaces the list. A successful response with another status, or
                    // with an empty list, clears the list and shows nullLay. An unsuccessful HTTP
                    // response only stops the indicators and keeps the previous rows.
                    if (response.isSuccessful()) {
                        if (Objects.equals(response.body().getStatus(), "true")) {
                            if (response.body().getRestaurants().size() > 0) {
                                progress.hide();
                                // Both lists are cleared before adding, so results from earlier
                                // keystrokes or refreshes do not pile up.
                                NormalRestaurantlist.clear();
                                restaurantlist.clear();
                                progress.setVisibility(View.GONE);
                                NormalRestaurantlist.clear();

                                normalRestaurantadapter.notifyDataSetChanged();
                                nullLay.setVisibility(View.GONE);
                                restaurantlist.addAll(response.body().getRestaurants());
                                Log.d(TAG, "onResponse: restaurant" + new Gson().toJson(restaurantlist));

                                // Re-creating the adapter re-attaches the RecyclerView to
                                // restaurantlist, replacing a HomeNormalRestaurantAdapter that may
                                // have been attached by gethomeresults.
                                initRestaurantAdapter();

                                restaurantadapter.notifyDataSetChanged();
                                swipeRefreshLayout.setRefreshing(false);
                            } else {
                                // An empty result set shows the empty-state layout and empties the
                                // visible list.
                                progress.hide();
                                progress.setVisibility(View.GONE);
                                normalRestaurantadapter.notifyDataSetChanged();
                                nullLay.setVisibility(View.VISIBLE);
                                restaurantlist.clear();
                                restaurantadapter.notifyDataSetChanged();
                                swipeRefreshLayout.setRefreshing(false);

                            }
                        } else {
                            progress.hide();
                            progress.setVisibility(View.GONE);
                            normalRestaurantadapter.notifyDataSetChanged();
                            nullLay.setVisibility(View.VISIBLE);
                            restaurantlist.clear();
                            restaurantadapter.notifyDataSetChanged();
                            swipeRefreshLayout.setRefreshing(false);
                        }

                    } else {
                        // On an HTTP error the current rows and nullLay are left as they were;
                        // only the loading indicators are stopped.
                        progress.hide();
                        progress.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<SearchRestaurantResponse> call, Throwable t) {
                    // On a network or parsing failure the list is also left unchanged; only the
                    // indicators are stopped.
                    progress.hide();
                    progress.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Posts paging, user and location fields to getHomeItems. On status "true" it appends the
     * normal_restaurants to the static list without clearing it first, so each successful call
     * adds to the rows already there, and then it attaches HomeNormalRestaurantAdapter.
     */
    private void gethomeresults() {
        if (NetworkReceiver.isConnected()) {


            requestMap = new HashMap<>();

            requestMap.put("api_username", "API_USERNAME");
            requestMap.put("api_password", "API_PASSWORD");
            requestMap.put("limit", "20");
            requestMap.put("offset", "0");
            requestMap.put("user_id", user_id);
            requestMap.put("location", location);
            requestMap.put("longitude", longitude);
            requestMap.put("latitude", latitude);
            // The JSONObject serves only the log line below; the call itself receives the map.
            JSONObject jsonObject = new JSONObject(requestMap);

            Log.i(TAG, "getHomeVideosss: " + jsonObject);
            progress.show();

            progress.setVisibility(View.VISIBLE);
            Call<HomeItemResponse> call = apiInterface.getHomeItems(requestMap);

            call.enqueue(new Callback<HomeItemResponse>() {
                             @Override
                             public void onResponse(Call<HomeItemResponse> call, Response<HomeItemResponse> response) {
                                 Log.d(TAG, "onResponse: homeresponse" + new Gson().toJson(response.body()));

                                 if (response.body().getStatus().equals("true")) {
                                     progress.hide();
                                     progress.setVisibility(View.GONE);


                                     List<HomeItemResponse.normal_restaurants> normallist = response.body().getNormal_restaurants();


                                     NormalRestaurantlist.addAll(normallist);

                                     initNormalRestaurantAdapter();

                                     normalRestaurantadapter.notifyDataSetChanged();
                                     swipeRefreshLayout.setRefreshing(false);


                                 } else if (response.body().getStatus().equals("false")) {
                                     progress.hide();
                                     progress.setVisibility(View.GONE);

                                 }

                             }

                             @Override
                             public void onFailure(Call<HomeItemResponse> call, Throwable throwable) {
                                 Log.e(TAG, "getProfileInformation: " + throwable.getMessage());
                                 progress.hide();
                                 progress.setVisibility(View.GONE);
                                 // Cancels the call after it has already failed.
                                 call.cancel();

                             }
                         }

            );


        }
    }


    /**
     * Each call builds a new vertical LinearLayoutManager and a new adapter, so the RecyclerView
     * always ends up bound to restaurantlist.
     */
    private void initRestaurantAdapter() {
        RecyclerView.LayoutManager categoryLayoutmanager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv_natural_restaurant.setLayoutManager(categoryLayoutmanager);
        restaurantadapter = new RestaurantAdapter(getContext(), restaurantlist, displayWidth, displayHeight, "");
        rv_natural_restaurant.setAdapter(restaurantadapter);
        restaurantadapter.notifyDataSetChanged();
    }

    /**
     * Same pattern as initRestaurantAdapter, but bound to the static NormalRestaurantlist.
     */
    private void initNormalRestaurantAdapter() {
        RecyclerView.LayoutManager categoryLayoutmanager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv_natural_restaurant.setLayoutManager(categoryLayoutmanager);
        // The adapter receives the static list itself, so searchRestaurant clearing
        // NormalRestaurantlist empties what this adapter shows.
        normalRestaurantadapter = new HomeNormalRestaurantAdapter(getContext(), NormalRestaurantlist, displayWidth, displayHeight, "");
        rv_natural_restaurant.setAdapter(normalRestaurantadapter);
        normalRestaurantadapter.notifyDataSetChanged();
    }

    /**
     * The swipe layout is wired to the anonymous listener in onCreateView, not to this method.
     */
    @Override
    public void onRefresh() {

    }


    /**
     * An inner class rather than a static nested one, so the row click can call the fragment's
     * startActivity. Every row inflates item_normalrestaurant whatever viewType is passed.
     */
    public class RestaurantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final String TAG = "HomeFeatureRestaurantAdapter";
        private static final int VIEW_TYPE_ITEM = 1;
        private static final int VIEW_TYPE_MORE = 0;
        private Context mContext;

        private int displayWidth, displayHeight;
        private List<SearchRestaurantResponse.restaurants> nomallist = new ArrayList<>();
        private String selectedId;

        public RestaurantAdapter(Context mContext, List<SearchRestaurantResponse.restaurants> nomallist, int displayWidth, int displayHeigh, String selectedId) {
            this.mContext = mContext;
            // Keeps the caller's list reference rather than copying it, so the fragment's clear
            // and addAll on restaurantlist are what this adapter renders.
            this.nomallist = nomallist;
            this.displayWidth = displayWidth;
            this.displayHeight = displayHeigh;
            this.selectedId = selectedId;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normalrestaurant, parent, false);
            return new MyViewHolder(view);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The absolute adapter position of the holder indexes directly into the list held by
            // this adapter.
            int pos = holder.getAbsoluteAdapterPosition();

            SearchRestaurantResponse.restaurants items = nomallist.get(pos);
            Log.d(TAG, "onBindViewHolder: featurelist " + new Gson().toJson(items));

            MyViewHolder viewHolder = (MyViewHolder) holder;

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.parentLay.getLayoutParams();
            float startMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, mContext.getResources().getDisplayMetrics());
            float endMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, mContext.getResources().getDisplayMetrics());


            viewHolder.txt_restaurant_name.setText(items.getRestaurant_name());
            viewHolder.locationTxt.setText(items.getRestaurant_location());
            // Opening and closing times are shown only when availability is "on". When
            // availability is null, the timing view keeps whatever visibility the recycled row
            // last had.
            if (items.getRestaurant_available() != null) {
                if (items.getRestaurant_available().equals("on")) {
                    viewHolder.restaurant_timing.setText("Open: " + items.getStart_time() + " Close: " + items.getClose_time());
                    viewHolder.restaurant_timing.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.restaurant_timing.setVisibility(View.GONE);
                }
            }

            // A distance of "0.00" or "0" is hidden; for example, "2.35" is shown as "2.35 Km".
            if (items.getRestaurant_distance().equals("0.00") || items.getRestaurant_distance().equals("0")) {
                viewHolder.distanct_txt.setVisibility(View.GONE);
            } else {
                viewHolder.distanct_txt.setVisibility(View.VISIBLE);
                viewHolder.distanct_txt.setText(items.getRestaurant_distance() + " Km");
            }
            // When Getset holds a location, it overrides the check above. "World Wide" always
            // hides the distance, and any other non-null location shows it even when zero, for
            // example "0.00 Km".
            if (Getset.getLocation() != null) {
                if (Getset.getLocation().equals("World Wide")) {
                    viewHolder.distanct_txt.setVisibility(View.GONE);

                } else {
                    viewHolder.distanct_txt.setVisibility(View.VISIBLE);
                    viewHolder.distanct_txt.setText(items.getRestaurant_distance() + " Km");
                }


            }

            // The image field is a comma-separated list, and each piece becomes one pager page;
            // for example, "a.jpg,b.jpg" gives two pages.
            String[] parts = items.getRestaurant_image().split(",");
            ArrayList<String> imgarray = new ArrayList<String>(Arrays.asList(parts));
            Log.d(TAG, "onBindViewHolder: imgarray" + new Gson().toJson(imgarray));

            // A new pager adapter is built on every bind, and the indicator is re-attached and the
            // pager reset to page 0, so a recycled row does not keep the previous restaurant's
            // images or page.
            ViewPagerAdapter featureViewPagerAdapter = new ViewPagerAdapter(mContext, imgarray, items.getRestaurant_available(), items.getOpen_status(), "");
            viewHolder.feature_restaurant_viewpager.setAdapter(featureViewPagerAdapter);
            viewHolder.indicator.attachToPager(viewHolder.feature_restaurant_viewpager);
            viewHolder.feature_restaurant_viewpager.setCurrentItem(0);


            viewHolder.feature_restaurant_viewpager.setEnabled(true);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row click opens the restaurant link in WebViewActivity only when Getset
                    // reports a login. An empty or null link only logs, and a logged-out user is
                    // sent to LoginActivity through the adapter's context.
                    if (Getset.isIsLogged()) {
                        String video_url = items.getRestaurant_link();

                        if (video_url != null && !video_url.isEmpty()) {
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("url", video_url); // Pass the URL to WebViewActivity
                            startActivity(intent);
                        } else {
                            // Handle the case where the URL is missing
                            Log.d("TAG", "No URL provided for affiliate item");
                        }
                    } else {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            });

        }


        @Override
        public int getItemCount() {
            return nomallist.size();
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView txt_restaurant_name, restaurant_timing, locationTxt, distanct_txt;
            RelativeLayout parentLay;

            ScrollingPagerIndicator indicator;
            ImageView natural_restaurant_img;
            ViewPager feature_restaurant_viewpager;
            float startMargin, endMargin;


            public MyViewHolder(View view) {
                super(view);
                txt_restaurant_name = view.findViewById(R.id.txt_restaurant_name);
                locationTxt = view.findViewById(R.id.locationTxt);
                feature_restaurant_viewpager = view.findViewById(R.id.feature_restaurant_viewpager);
                indicator = view.findViewById(R.id.indicator);
                restaurant_timing = view.findViewById(R.id.restaurant_timing);
                distanct_txt = view.findViewById(R.id.distanct_txt);

                parentLay = view.findViewById(R.id.parentLay);
                // These convert dp to pixels for the current screen density; for example, at a
                // density of 2.0, 15dp becomes 30px and 10dp becomes 20px.
                startMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, mContext.getResources().getDisplayMetrics());
                endMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());

            }
        }
    }


    @Override
    public void onClick(View view) {
        // Only filter_layout is registered with this listener, and tapping it opens
        // FilterActivity.
        if (view.getId() == R.id.filter_layout) {
            startActivity(new Intent(getContext(), FilterActivity.class));
        }

    }
}
