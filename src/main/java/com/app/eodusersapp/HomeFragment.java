/*
 * Builds the home screen: a banner carousel, a category strip, a row of featured restaurants and a
 * vertical list of other restaurants, all filled from server calls and reloaded by pull-down. On
 * view creation it requests admin data (banners, categories, contact email). For a logged-in user
 * it then fetches the profile, and the profile's saved coordinates and location feed the
 * home-items request. A guest goes straight to the home-items request with empty location fields.
 * The lists are static fields passed to the adapters, so each response clears and refills them in
 * place and then notifies the adapters. Tapping the location field opens a location picker, and
 * its result is saved and starts the profile and home reload again; the featured "view all" link
 * swaps in a search fragment.
 */
package com.app.eodusersapp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.eodusersapp.External.AutoScrollViewPager;
import com.app.eodusersapp.External.RetrofitBaseApi;
import com.app.eodusersapp.External.ScrollingPagerIndicator;
import com.app.eodusersapp.Model.AdmindataResponse;
import com.app.eodusersapp.Model.HomeItemResponse;
import com.app.eodusersapp.Model.ProfileResponse;
import com.app.eodusersapp.helper.NetworkReceiver;
import com.app.eodusersapp.utils.ApiClient;
import com.app.eodusersapp.utils.ApiInterface;
import com.app.eodusersapp.utils.Constants;
import com.app.eodusersapp.utils.Getset;
import com.app.eodusersapp.utils.MetricUtils;
import com.app.eodusersapp.utils.NavigationListener;
import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the home screen. The activity it attaches to must implement NavigationListener, and the
 * fragment itself handles clicks on the location field and the featured "view all" link.
 */
public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Banner items from the admin data. Being static, the list outlives any one fragment instance.
     * Each admin load clears and refills it, and the same list object is handed to the pager
     * adapter, the recycler adapter and the auto-scroll pager.
     */
    public static List<AdmindataResponse.bannerdata> headerList = new ArrayList<>();
    private static final String TAG = "HomeFragment";
    private Context mContext;
    SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout bannerLay;
    RelativeLayout natural_restaurant_relative;
    ApiInterface apiInterface;
    RecyclerView cutomrecycler,rvcategory,featuredRestaurantsRecyclerView,rv_natural_restaurant;

    private RecyclerView bannerRecycler;
    /**
     * Static lists bound to the category, featured and normal restaurant adapters; responses clear
     * and refill them rather than replacing them.
     */
    public static List<AdmindataResponse.category> categorylist = new ArrayList<>();
    public static List<HomeItemResponse.featured_restaurants> featureRestaurant = new ArrayList<>();
    public static List<HomeItemResponse.normal_restaurants> NormalRestaurantlist = new ArrayList<>();
    String addressLine;
    AutoScrollViewPager viewPager;

    private LinearLayout dotsLayout;
    private ScrollingPagerIndicator pageIndicator;
    private MyViewpagerAdapter viewPagerAdapter;

    /**
     * isBannerEnable holds the banner flag string from the admin data and is passed on to
     * setHomeHeaders.
     */
    String user_id,isBannerEnable;
    boolean isLogged;
    /**
     * offset is reset to 0 each time admin data loads successfully.
     */
    private int limit = 20;
    private int offset = 0;
    ImageView home_profileimg;
    AVLoadingIndicatorView progress;

    boolean pulldown= false;
    boolean mDrawerItemClicked = false;
    boolean hasData = false;
    TextView all_restaurant_txt,feature_txt;

    public List<AdmindataResponse.bannerdata> bannerList = new ArrayList<>();
    /**
     * Rebuilt as a new map on every gethomeresults call, so no keys carry over from an earlier
     * request.
     */
    private Map<String, String> requestMap = new HashMap<>();


    /**
     * 150dp converted to pixels in onCreateView (for example 300 px at a density of 2.0) and
     * applied as the auto-scroll pager's height in initBanner.
     */
    private int bannerHeight;
    private int displayWidth;
    private int displayHeight;
    boolean state = false;
    TextView feature_viewall;
    ViewPager viewPagers;
    private NavigationListener navigationListener;
    HomeNormalRestaurantAdapter normalRestaurantadapter;
    HomeCategoryAdapter categoryAdapter;
    private BannerRecyclerViewAdapter bannerRecyclerAdapter;
    FeaturedRestaurantAdapter adapter;
    EditText locationTxt;
    private RelativeLayout feature_restaurants_realtive;
    HomeFeatureRestaurantAdapter FeatureRestaurantadapter;
    BannerPagerAdapter bannerPagerAdapter;
    private NestedScrollView nestedScrollView;
    private MenusearchFragment menusearchFragment;

    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Request code passed to requestPermissions when both location permissions are missing.
     */
    private static final int LOCATION_REQUEST_CODE = 101;
    /**
     * Parsed coordinates of the current location, sent as extras to the location picker and copied
     * into Constants on a location click.
     */
    private double getlat,getlong;


    /**
     * Takes no arguments; all state comes from preferences and the server.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before anything below touches a view field, since every listener, adapter and
        // request callback uses the views it binds.
        findviews(view);
        // The preferences and their editor go into static Constants fields, which other screens
        // read too; they are reassigned each time this view is created.
        Constants.pref  = getContext().getSharedPreferences("JoysalePref", Context.MODE_PRIVATE);
        Constants.editor = Constants.pref.edit();
        isLogged = Constants.pref.getBoolean("isLogged", false);
        user_id = Constants.pref.getString("userId", "");
        // The API client has to exist before getAdmindatas and the profile or home request on the
        // next lines are enqueued.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // mContext is set in onAttach, which runs before onCreateView, so it is non-null here.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);


        bannerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getContext().getResources().getDisplayMetrics());
        displayWidth = MetricUtils.getScreenWidth(getActivity());
        displayHeight = MetricUtils.getScreenHeight(getActivity());
        locationTxt.setOnClickListener(this);
        feature_viewall.setOnClickListener(this);

        // The admin request and the profile or home request are enqueued independently, so their
        // responses can arrive in either order.
        getAdmindatas();
        if(isLogged){
            // Logged in: the profile comes first, and its success path calls gethomeresults once
            // the saved location is in Getset.
            getprofileInformation(Getset.getUserId());

        }
        else{
            locationTxt.setText("Set location here");
            // Guest: home items are requested at once, with empty user and location fields.
            gethomeresults();
        }
        // The adapters wrap the static lists. The requests enqueued above later refill those lists
        // and notify whatever adapter these fields hold at that moment.
        initCategoryAdapter();
        initFeatureRestaurantAdapter();
        initNormalRestaurantAdapter();
        home_profileimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigationListener != null) {
                    navigationListener.navigateToFragment(4);
                }
            }
        });

        // A pull-down repeats the same load sequence as onCreateView; the success paths turn the
        // spinner off.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                Log.d(TAG, "onRefresh1111111111111: ");
                getAdmindatas();
                if(isLogged){
                    getprofileInformation(Getset.getUserId());
                }
                else{
                    locationTxt.setText("Set location here");
                    gethomeresults();
                }

            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if(context instanceof NavigationListener)
            navigationListener = (NavigationListener) context;
        else {
            throw new RuntimeException(context.toString()
                    + " must implement NavigationListener");
        }
    }


    /**
     * Binds every view field from the inflated layout; called once per view creation.
     */
    public void findviews(View view) {
        viewPager = view.findViewById(R.id.viewPager);
        dotsLayout = view.findViewById(R.id.dotsLayout);
        bannerRecycler = view.findViewById(R.id.bannerRecycler);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        bannerLay = view.findViewById(R.id.bannerLay);
        natural_restaurant_relative = view.findViewById(R.id.natural_restaurant_relative);
        pageIndicator = view.findViewById(R.id.indicator);
        featuredRestaurantsRecyclerView = view.findViewById(R.id.featuredRestaurantsRecyclerView);
        rvcategory = view.findViewById(R.id.rvcategory);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        feature_restaurants_realtive = view.findViewById(R.id.feature_restaurants_realtive);
        all_restaurant_txt = view.findViewById(R.id.all_restaurant_txt);
        feature_txt = view.findViewById(R.id.feature_txt);
        locationTxt = view.findViewById(R.id.locationTxt);
        progress = view.findViewById(R.id.progress);
        feature_viewall = view.findViewById(R.id.feature_viewall);
        home_profileimg= view.findViewById(R.id.home_profileimg);
        viewPagers = view.findViewById(R.id.viewPagers);
        rv_natural_restaurant= view.findViewById(R.id.rv_natural_restaurant);


    }


    /**
     * Sends the user id with the API credentials. On success it stores the profile's location and
     * coordinates in Getset and in preferences, loads the avatar and then chains gethomeresults.
     * When offline, it only stops the refresh spinner.
     */
    public void getprofileInformation(String user_id) {
        if (NetworkReceiver.isConnected()) {


            HashMap<String, String> params = new HashMap<>();
            params.put("api_username", "YOUR_API_USERNAME");
            params.put("api_password", "YOUR_API_PASSWORD");
            params.put("user_id", user_id);
            // Log the request without the API password
            HashMap<String, String> logParams = new HashMap<>(params);
            logParams.remove("api_password");
            Log.d(TAG, "getProfileInformation_params: " + new Gson().toJson(logParams));
            progress.setVisibility(View.VISIBLE);
            progress.show();

            Call<ProfileResponse> call = apiInterface.getProfileInformation(params);

            call.enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {

                    ProfileResponse profileResponse = response.body();
                    // The server reports success as the string "true", not as a boolean. An HTTP
                    // error or an empty answer has no body and takes the else branch.
                    if (profileResponse != null && profileResponse.getStatus().equals("true")) {

                        progress.setVisibility(View.GONE);
                        progress.hide();
                        String userlatitude = profileResponse.getUser_latitude();
                        String userlongitude = profileResponse.getUser_longitude();
                        String userlocation = profileResponse.getUser_location();
                        Log.d(TAG, "onResponse: oncreate locateion"+userlocation);
                        // Only when both coordinates are exactly the string "0" does the label
                        // become "World Wide"; a value such as "0.0" would keep the server's
                        // location text.
                        if (profileResponse.getUser_longitude().equals("0") && profileResponse.getUser_latitude().equals("0")) {
                            Getset.setLocation("World Wide");
                        }
                        else {
                            Getset.setLocation(profileResponse.getUser_location());
                        }
                        Getset.setLatitude(profileResponse.getUser_latitude());
                        Getset.setLongitude(profileResponse.getUser_longitude());
                        // Constants.MY_LOCATION takes the server text even when the label above
                        // was set to "World Wide".
                        Constants.MY_LOCATION = profileResponse.getUser_location();
                        locationTxt.setText(Getset.getLocation());
                        Constants.editor.putString("latitude", Getset.getLatitude());
                        Constants.editor.putString("longitude", Getset.getLongitude());
                        Constants.editor.putString("location", Getset.getLocation());
                        // Double.parseDouble throws NumberFormatException on an empty or
                        // non-numeric coordinate string and NullPointerException on null, inside
                        // this callback.
                        getlat = Double.parseDouble(Getset.getLatitude());
                        getlong = Double.parseDouble(Getset.getLongitude());
                        Constants.getlong = Double.parseDouble(Getset.getLongitude());
                        // commit writes synchronously, so the three reads below get the values
                        // just written; the "0" defaults apply only to a key that is absent.
                        Constants.editor.commit();
                        Getset.setLatitude(Constants.pref.getString("latitude", "0"));
                        Getset.setLongitude(Constants.pref.getString("longitude", "0"));
                        Getset.setLocation(Constants.pref.getString("location", "0"));
                        Glide.with(mContext).load(profileResponse.getUser_image()).into(home_profileimg);


                        // Home items are requested only after Getset holds the profile location,
                        // because gethomeresults reads it for logged-in users.
                        gethomeresults();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    else {
                        progress.setVisibility(View.GONE);
                        progress.hide();
                        swipeRefreshLayout.setRefreshing(false);
                        // response.message() is the HTTP status message, not an error text from
                        // the response body.
                        Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(Call<ProfileResponse> call, Throwable t) {

                    progress.setVisibility(View.GONE);
                    progress.hide();
                    swipeRefreshLayout.setRefreshing(false);
                    Log.e(TAG, "getProfileInformation: " + t.getMessage());
                    call.cancel();

                }
            });
        } else {
            // Offline: no request is made and no message is shown; only the swipe spinner stops.
            swipeRefreshLayout.setRefreshing(false);
        }
    }
    /**
     * Returns the device's default time-zone ID, for example "Europe/Paris", which is sent with
     * the home request.
     */
    private String getTimezoneCode() {
        return TimeZone.getDefault().getID();

    }

    /**
     * Fetches featured and normal restaurants as one fixed page, limit "20" from offset "0". The
     * success path refills the static lists, shows or hides each section depending on whether its
     * list is empty, and rebinds both adapters.
     */
    private void gethomeresults() {
        if (NetworkReceiver.isConnected()) {
            String Timezone = getTimezoneCode();

            requestMap = new HashMap<>();
            requestMap.put("api_username", "YOUR_API_USERNAME");
            requestMap.put("api_password", "YOUR_API_PASSWORD");
            requestMap.put("limit", "20");
            requestMap.put("offset", "0");
            requestMap.put("timezone_code", Timezone);
            // For a logged-in user the location comes from Getset, which getprofileInformation or
            // onActivityResult filled.
            if (isLogged) {
                requestMap.put("user_id", user_id);
                requestMap.put("location", Getset.getLocation());
                requestMap.put("longitude", Getset.getLongitude());
                requestMap.put("latitude", Getset.getLatitude());

                // These parses throw if Getset holds a non-numeric coordinate.
                getlat = Double.parseDouble(Getset.getLatitude());
                getlong = Double.parseDouble(Getset.getLongitude());


            } else {
                // A guest still sends all four keys, each with an empty string.
                requestMap.put("user_id", "");
                requestMap.put("location", "");
                requestMap.put("longitude", "");
                requestMap.put("latitude","");
            }
            // Log the request without the API password
            Map<String, String> logMap = new HashMap<>(requestMap);
            logMap.remove("api_password");
            Log.i(TAG, "getHomeVideosss: " + new JSONObject(logMap));

            final Call<HomeItemResponse> call = apiInterface.getHomeItems(requestMap);
            // Cleared before the call, so each response replaces the previous contents instead of
            // appending to them. The adapters (absent on a guest's first load) are told at once.
            featureRestaurant.clear();
            NormalRestaurantlist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                normalRestaurantadapter.notifyDataSetChanged();
            }
            progress.setVisibility(View.VISIBLE);
            progress.show();
            call.enqueue(new Callback<HomeItemResponse>() {
                @Override
                public void onResponse(Call<HomeItemResponse> call, Response<HomeItemResponse> response) {

                    Log.d(TAG, "onResponse: homeresponse"+new Gson().toJson(response.body()));

                    // Success is the string "true". On "false" the lists stay empty from the clear
                    // above, and the sections keep their previous visibility.
                    if (response.body() != null && response.body().getStatus().equals("true")) {

                        progress.hide();
                        progress.setVisibility(View.GONE);
                        List<HomeItemResponse.featured_restaurants> featuredList = response.body().getFeatured_restaurants();

                        if (featuredList != null && !featuredList.isEmpty()) {

                            featureRestaurant.addAll(featuredList);

                            feature_viewall.setVisibility(View.VISIBLE);
                            feature_txt.setVisibility(View.VISIBLE);
                            feature_restaurants_realtive.setVisibility(View.VISIBLE);
                        } else {
                            feature_viewall.setVisibility(View.GONE);
                            feature_txt.setVisibility(View.GONE);
                            feature_restaurants_realtive.setVisibility(View.GONE);

                        }

                        // A new adapter is built over the same static list on every success, so
                        // the notify on the next line reaches the adapter that is now attached.
                        initFeatureRestaurantAdapter();
                        adapter.notifyDataSetChanged();

                        List<HomeItemResponse.normal_restaurants> normalList = response.body().getNormal_restaurants();
                        if (normalList != null && !normalList.isEmpty()) {
                            NormalRestaurantlist.addAll(normalList);
                            natural_restaurant_relative.setVisibility(View.VISIBLE);
                            all_restaurant_txt.setVisibility(View.VISIBLE);

                        } else {

                            natural_restaurant_relative.setVisibility(View.GONE);
                            all_restaurant_txt.setVisibility(View.GONE);
                        }
                        // Same pattern as the featured row: rebind, then notify.
                        initNormalRestaurantAdapter();
                        normalRestaurantadapter.notifyDataSetChanged();


                        swipeRefreshLayout.setRefreshing(false);
                    } else if (response.body() != null && response.body().getStatus().equals("false")) {
                        progress.hide();
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<HomeItemResponse> call, Throwable t) {
                    Log.e(TAG, "getProfileInformation: " + t.getMessage());
                    progress.hide();
                    progress.setVisibility(View.GONE);
                    call.cancel();
                }
            });
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * Asks for both permissions only when neither is granted. If either one is held, it goes
     * straight to fetchLocation.
     */
    private void requestLocationPermission() {
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION},
                    LOCATION_REQUEST_CODE);
        } else {
            fetchLocation();
        }
    }


    /**
     * Reads the last known location, reverse-geocodes it to one address and saves the address line
     * and coordinates to preferences only; Getset and the screen are left as they were.
     */
    private void fetchLocation() {


        // The check is repeated here because getLastLocation requires a granted location
        // permission.
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // getLastLocation delivers null when the device has no recent fix; that
                        // case is only logged.
                        if (location != null) {
                            // Extract latitude and longitude
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();


                            Log.d("Location", "Latitude: " + latitude + " Longitude: " + longitude);
                            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                            try {
                                // At most one result is asked for. IOException is thrown when the
                                // geocoding service can't be reached, and is only printed.
                                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                                if (addresses != null && !addresses.isEmpty()) {
                                    Address address = addresses.get(0);
                                    addressLine = address.getAddressLine(0);
                                    String city = address.getLocality();
                                    String country = address.getCountryName();
                                    Constants.editor.putString("location", addressLine);
                                    Constants.editor.putString("longitude", String.valueOf(longitude));
                                    Constants.editor.putString("latitude", String.valueOf(latitude));

                                    Log.d("Location", "Address: " + addressLine);
                                    Log.d("Location", "City: " + city);
                                    Log.d("Location", "Country: " + country);
                                    Constants.editor.commit();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.e("Location", "Location not found!");
                        }
                    }
                });

    }
    /**
     * Loads banners, categories and the contact email, with no parameters. RetrofitBaseApi routes
     * the result to onSuccess or onFailure. On success it refills headerList and categorylist and
     * rebuilds the banner views.
     */
    private void getAdmindatas() {


        progress.setVisibility(View.VISIBLE);
        progress.show();

        apiInterface.getAdmindatas().enqueue(new RetrofitBaseApi<>(new RetrofitBaseApi.Callback<AdmindataResponse>() {
            @Override
            public void onSuccess(AdmindataResponse admindataResponse) {
                Log.d("TAG", "onSuccess: getadmindata"+new Gson().toJson(admindataResponse));
                // Both lists are cleared before the status check, so either branch works with an
                // empty list or fresh data only.
                headerList.clear();
                categorylist.clear();
                String status = admindataResponse.getStatus();
                if (status.equals("true")) {

                    progress.setVisibility(View.GONE);
                    progress.hide();
                    isBannerEnable = admindataResponse.getResult().getBanner();
                    List<AdmindataResponse.bannerdata> bannerresponse = admindataResponse.getResult().getBannerdata();
                    // A null banner list leaves headerList empty, and the check below then hides
                    // the banner recycler.
                    if (bannerresponse != null)
                        headerList.addAll(bannerresponse);

                    if (bannerresponse != null && bannerresponse.size() > 0) {
                        bannerRecycler.setVisibility(View.VISIBLE);
                        // On the first load this adapter is still null; setHomeHeaders below
                        // creates it.
                        if (bannerRecyclerAdapter != null)
                            bannerRecyclerAdapter.notifyDataSetChanged();
                    } else {
                        bannerRecycler.setVisibility(View.GONE);
                    }

                    List<AdmindataResponse.category> categoryresponse = admindataResponse.getResult().getCategory();
                    categorylist.addAll(categoryresponse);

                    // categoryAdapter was created in onCreateView, right after this request was
                    // enqueued.
                    categoryAdapter.notifyDataSetChanged();
                    String contact_us_email = admindataResponse.getResult().getContact_us_email();
                    // The contact email is saved under "contact_us_email" through the
                    // application's admin preferences editor.
                    JoysaleApplication.adminEditor.putString("contact_us_email",contact_us_email );
                    JoysaleApplication.adminEditor.commit();
                    Log.d(TAG, "onResponse:getheader"+new Gson().toJson(categorylist));


                    // The banner views are rebuilt from the refilled headerList on every
                    // successful load.
                    setHomeHeaders(headerList, isBannerEnable);
                    swipeRefreshLayout.setRefreshing(true);
                    // A successful admin load resets offset to 0 and sets hasData.
                    offset = 0;
                    hasData = true;
                    Log.d(TAG, "onActivityResult: calling homedata2");

                    swipeRefreshLayout.setRefreshing(false);
                }
                else {
                    progress.setVisibility(View.GONE);
                    progress.hide();
                    // The emptied lists are shown as such.
                    categoryAdapter.notifyDataSetChanged();
                    setHomeHeaders(headerList, isBannerEnable);
                }


            }

            @Override
            public void onFailure(Throwable error) {
                Log.d("TAG", "onFailure: " + error.getMessage());
                progress.setVisibility(View.GONE);
                progress.hide();
            }
        }));

    }

    /**
     * A horizontal category strip; the adapter gets the static list, the screen size and the
     * parent fragment manager.
     */
    private void initCategoryAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        rvcategory.setLayoutManager(layoutManager);
        categoryAdapter = new HomeCategoryAdapter(getContext(), categorylist, displayWidth, displayHeight, "",getParentFragmentManager());
        rvcategory.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * A horizontal row bound to the static featured list; called from onCreateView and again on
     * each home success.
     */
    private void initFeatureRestaurantAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false);
        featuredRestaurantsRecyclerView.setLayoutManager(layoutManager);

        adapter = new FeaturedRestaurantAdapter(mContext, displayWidth, displayHeight, featureRestaurant);
        featuredRestaurantsRecyclerView.setAdapter(adapter);
    }

    /**
     * A vertical list bound to the static normal-restaurant list; rebuilt on each home success
     * like the featured row.
     */
    private void initNormalRestaurantAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        rv_natural_restaurant.setLayoutManager(layoutManager);

        normalRestaurantadapter = new HomeNormalRestaurantAdapter(getContext(), NormalRestaurantlist, displayWidth, displayHeight, "");
        rv_natural_restaurant.setAdapter(normalRestaurantadapter);
        normalRestaurantadapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the banner views from the static headerList through initBanner.
     */
    private void setHomeHeaders(List<AdmindataResponse.bannerdata> arrayList, String isEnable) {
        initBanner();
    }

    /**
     * Feeds two banner views from the same headerList. The recycler has a dot row driven by scroll
     * position, and the auto-scroll pager has a ScrollingPagerIndicator. Both adapters are
     * recreated on every admin load.
     */
    private void initBanner() {
        bannerPagerAdapter = new BannerPagerAdapter(getActivity(), headerList);
        bannerRecyclerAdapter = new BannerRecyclerViewAdapter(requireContext(), headerList);

        bannerRecycler.setAdapter(bannerRecyclerAdapter);
        // One dot per banner: for example, three banners give three dots, with the first one
        // active.
        addDotsIndicator(headerList.size());
        // Each load replaces the listener of the previous one instead of adding another.
        bannerRecycler.clearOnScrollListeners();
        bannerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This helper is never attached to the recycler; it is used only to find the
                    // item nearest the centre once scrolling stops.
                    View centerView = new PagerSnapHelper().findSnapView(bannerRecycler.getLayoutManager());

                    if (centerView != null) {
                        int scrolledViewPosition = bannerRecycler.getLayoutManager().getPosition(centerView);
                        // The centred item's adapter position picks the dot, so position 2 lights
                        // the third dot.
                        updateDotsIndicator(scrolledViewPosition);
                    }
                }
            }
        });

        // The pager's height is set through its layout params before the adapter is attached.
        viewPager.getLayoutParams().height = bannerHeight;
        viewPager.setAdapter(bannerPagerAdapter);
        pageIndicator.attachToPager(viewPager);
        viewPager.setBannerList(headerList);
        bannerPagerAdapter.notifyDataSetChanged();
        bannerRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Stops auto-scrolling and detaches the pager's adapter.
     */
    private void resetBanner() {
        viewPager.stopAutoScroll();
        bannerPagerAdapter = null;
        viewPager.setAdapter(null);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.locationTxt:
                // Guests are sent to login. A logged-in user without either location permission
                // gets the permission prompt; otherwise the picker opens with request code 500,
                // and onActivityResult handles its answer.
                if (isLogged) {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        Log.d(TAG, "onClick: locations");
                        requestLocationPermission();
                    } else {
                        Intent intent = new Intent(mContext, LocationActivity.class);
                        intent.putExtra("from", "home");
                        intent.putExtra("latitude", getlat);
                        intent.putExtra("longitude", getlong);
                        intent.putExtra("location", Getset.getLocation());
                        // The same coordinates are also copied into the static Constants fields.
                        Constants.getlat = getlat;
                        Constants.getlong = getlong;
                        startActivityForResult(intent, 500);
                        Log.d(TAG, "onClick: calling" + intent + " " + intent.getExtras());

                    }
                } else {

                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            case R.id.feature_viewall:
                // Opens the search fragment in "featured" mode. The bundle goes both to
                // newInstance and, through changeFragment, to setArguments.
                Bundle bundle = new Bundle();
                bundle.putString("type", "featured");
                bundle.putString("from", "home");
                menusearchFragment = MenusearchFragment.newInstance(bundle);
                changeFragment(menusearchFragment, "MenusearchFragment", bundle);
                break;
        }
    }

    /**
     * Hides the current primary fragment and removes any fragment with the same tag, so only one
     * instance exists. It then adds the target to R.id.fragmentContainer as the new primary.
     * commitNowAllowingStateLoss runs at once and does not throw after state is saved, but the
     * change can be lost if the activity is later restored.
     */
    public void changeFragment(Fragment targetFragment, String tag, Bundle bundle) {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }

        targetFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.fragmentContainer, targetFragment, tag);
        fragmentTransaction.setPrimaryNavigationFragment(targetFragment);
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.commitNowAllowingStateLoss();
    }
    @Override
    public void onRefresh() {

    }
    /**
     * Old dots are removed first, so repeated loads don't stack them. A size of 0 leaves the row
     * empty, and the margins are 8 raw pixels, not dp.
     */
    private void addDotsIndicator(int size) {
        dotsLayout.removeAllViews();
        ImageView[] dots = new ImageView[size];

        for (int i = 0; i < size; i++) {
            dots[i] = new ImageView(mContext);
            dots[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.non_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);

            dotsLayout.addView(dots[i], params);
        }

        if (size > 0) {
            // Set the first dot as active
            dots[0].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.active_dot));
        }
    }

    /**
     * Lights only the dot at the given index. A position at or beyond the child count leaves every
     * dot inactive.
     */
    private void updateDotsIndicator(int position) {
        int childCount = dotsLayout.getChildCount();

        for (int i = 0; i < childCount; i++) {
            ImageView dot = (ImageView) dotsLayout.getChildAt(i);
            if (i == position) {
                dot.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.active_dot));
            } else {
                dot.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.non_active_dot));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "LOCATION_REQUEST_CODE");
            String latitude = data.getStringExtra("latitude");
            String longitude = data.getStringExtra("longitude");
            String location = data.getStringExtra("location");
            if (location != null) {
                Log.d(TAG, "location" + location);
                // The world-wide match only logs; the steps after it are the same for every
                // location.
                if (location.equals(getString(R.string.world_wide))) {
                    Log.d(TAG, "location" + location);

                }
                Constants.MY_LOCATION = data.getStringExtra("location");
                locationTxt.setText(data.getStringExtra("location"));
                Log.d(TAG, "onActivityResult: loation"+ locationTxt);
                Getset.setLatitude(latitude);
                Getset.setLongitude(longitude);
                Getset.setLocation(data.getStringExtra("location"));
                Constants.editor.putString("latitude", latitude);
                Constants.editor.putString("longitude", longitude);
                Constants.editor.putString("location", data.getStringExtra("location"));
                Constants.editor.commit();
                // On success the profile response overwrites Getset and the saved preferences with
                // the server's location values.
                getprofileInformation(Getset.getUserId());
            }
        }
    }
}
