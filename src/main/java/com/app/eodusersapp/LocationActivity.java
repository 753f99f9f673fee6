/*
 * Lets the user pick a place and returns it to the caller. The starting coordinates arrive as
 * extras of any type and are turned into Strings; they also set the static BOUNDS. Typing feeds
 * the text to PlacesAutoCompleteAdapter under a single session token. Choosing a suggestion, the
 * reset button or the device location all go through choose, which updates the three fields that
 * apply sends back. The embedded MapView is forwarded every lifecycle call.
 */
package com.app.eodusersapp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.app.eodusersapp.databinding.LocationActivityBinding;
import com.app.eodusersapp.utils.ApiClient;
import com.app.eodusersapp.utils.ApiInterface;
import com.app.eodusersapp.utils.Getset;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Location picker, started by Home and Filter with the extras from, latitude, longitude (doubles
 * or Strings) and location. The address box suggests places through PlacesAutoCompleteAdapter;
 * a suggestion, "world wide" (reset) or the current location is chosen, and apply returns it as
 * the String extras latitude, longitude and location with RESULT_OK; a place for Home is saved to
 * the profile first.
 */
public class LocationActivity extends AppCompatActivity {
    private static final String TAG = LocationActivity.class.getSimpleName();
    /**
     * The area that place suggestions are biased to, around the location the picker started with.
     */
    public static LatLngBounds BOUNDS;
    private LocationActivityBinding binding;
    private PlacesClient placesClient;
    private PlacesAutoCompleteAdapter adapter;
    private AutocompleteSessionToken token;
    /**
     * The current choice, kept as Strings throughout; from decides whether apply saves to the
     * profile first.
     */
    private String latitude, longitude, location, from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = LocationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The MapView is given onCreate with the saved state before any of its other lifecycle
        // calls.
        binding.mapView.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // String.valueOf accepts Doubles and Strings alike. A missing extra becomes the text
        // "null", which boundsAround cannot parse and so treats as no coordinates.
        latitude = String.valueOf(extras.get("latitude"));
        longitude = String.valueOf(extras.get("longitude"));
        location = extras.getString("location");
        // Given a default so that from.equals in apply never runs on null.
        from = extras.getString("from", "");
        BOUNDS = boundsAround(latitude, longitude);

        binding.actionbar.title.setText(R.string.location);
        binding.actionbar.backbtn.setOnClickListener(v -> finish());
        binding.address.setText(location);

        // Places must be initialized before createClient; the key comes from the string resources.
        Places.initialize(getApplicationContext(), getString(R.string.google_api_key));
        placesClient = Places.createClient(this);
        // One token for the whole screen, shared by typing and by the lookup in pickPlace.
        token = AutocompleteSessionToken.newInstance();
        adapter = new PlacesAutoCompleteAdapter(this, R.layout.dropdown_layout, null, placesClient, from);
        binding.address.setAdapter(adapter);
        binding.address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips text set by picking a suggestion and a cleared box, so choosing from the
                // list or tapping the cross does not start another search.
                if (binding.address.isPerformingCompletion() || s.length() == 0) {
                    return;
                }
                adapter.getAutoComplete(s.toString(), token);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The item is the suggestion's text; pickPlace fetches its coordinates.
        binding.address.setOnItemClickListener((parent, view, position, id) -> pickPlace(adapter.getItem(position)));
        binding.crossIcon.setOnClickListener(v -> binding.address.setText(""));
        // Reset stores coordinates 0,0 with the world-wide label; boundsAround treats 0,0 the same
        // way, as no place.
        binding.reset.setOnClickListener(v -> choose("0", "0", getString(R.string.world_wide)));
        binding.myLocation.setOnClickListener(v -> currentLocation());
        binding.apply.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("latitude", latitude);
            data.putExtra("longitude", longitude);
            data.putExtra("location", location);
            // Only Home goes through the profile save; any other caller gets the result straight
            // away.
            if (from.equals("home")) {
                saveThenReturn(data);
            } else {
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Home reads the place back from the profile, so a place picked for Home is saved to the
     * profile (setprofile) before it is returned.
     */
    private void saveThenReturn(Intent data) {
        // Sends the chosen place, with the user's id and the API credentials, to seteditprofile.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Getset.getUserId());
        params.put("api_username", "YOUR_API_USERNAME");
        params.put("api_password", "YOUR_API_PASSWORD");
        params.put("location", location);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        binding.progress.show();
        // The result is returned on any HTTP response, whatever its status code. Only a network
        // failure keeps the screen open, hides the progress and shows a toast.
        ApiClient.getClient().create(ApiInterface.class).seteditprofile(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.progress.hide();
                Toast.makeText(LocationActivity.this, "Location not saved", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One degree around the given coordinates; the whole world when there are none.
     */
    private static LatLngBounds boundsAround(String lat, String lng) {
        // For example, 12.5, 77.6 gives a box from 11.5, 76.6 to 13.5, 78.6. Both 0,0 and
        // unparseable text fall through to the whole-world box.
        try {
            double la = Double.parseDouble(lat), lo = Double.parseDouble(lng);
            if (la != 0 || lo != 0) {
                return new LatLngBounds(new LatLng(la - 1, lo - 1), new LatLng(la + 1, lo + 1));
            }
        } catch (NumberFormatException e) {
            Log.d(TAG, "boundsAround: no coordinates");
        }
        return new LatLngBounds(new LatLng(-85, -180), new LatLng(85, 180));
    }

    /**
     * The shared end point of every way of choosing. dismissDropDown closes any list the new text
     * opens, and the progress is hidden in case pickPlace showed it.
     */
    private void choose(String lat, String lng, String place) {
        latitude = lat;
        longitude = lng;
        location = place;
        binding.address.setText(place);
        binding.address.dismissDropDown();
        binding.progress.hide();
    }

    /**
     * Looks the suggestion up again to get its place and coordinates.
     */
    private void pickPlace(String suggestion) {
        // Runs a second prediction query with the suggestion's text and takes the first
        // prediction's place id. It then fetches that place's coordinates. The listeners are tied
        // to this activity, so the Tasks API drops them when the activity stops.
        binding.progress.show();
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token).setQuery(suggestion).build();
        placesClient.findAutocompletePredictions(request)
                .onSuccessTask(response -> placesClient.fetchPlace(FetchPlaceRequest.newInstance(
                        response.getAutocompletePredictions().get(0).getPlaceId(),
                        Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG))))
                .addOnSuccessListener(this, response -> {
                    LatLng latLng = response.getPlace().getLatLng();
                    // The suggestion text becomes the location label, not the fetched place name.
                    choose(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), suggestion);
                })
                .addOnFailureListener(this, e -> {
                    binding.progress.hide();
                    Toast.makeText(this, "Place not found", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * The device's last known location, named by the Geocoder when it can.
     */
    private void currentLocation() {
        // If neither fine nor coarse location is granted, the permission request is made and this
        // tap ends without a location.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
            return;
        }
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, current -> {
            if (current == null) {
                Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show();
                return;
            }
            // The fallback label, such as "12.97, 77.59", is kept when the Geocoder finds no
            // address line or throws.
            String name = current.getLatitude() + ", " + current.getLongitude();
            try {
                List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(current.getLatitude(), current.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                    name = addresses.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            choose(String.valueOf(current.getLatitude()), String.valueOf(current.getLongitude()), name);
        });
    }

    /**
     * Each lifecycle call is forwarded to the MapView. Going up it runs after super; going down it
     * runs before super.
     */
    @Override
    protected void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        binding.mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The map's state is saved into the same bundle that onCreate passes back to the MapView.
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }
}
