/*
 * Registers a user: the form takes phone, name, email and password, and tapping the phone field
 * runs FirebaseUI phone verification that writes the verified number back into that field. The
 * sign-up button checks that every field is filled and that the terms box is ticked, then posts
 * the trimmed fields and the stored location strings to the signup endpoint, opening LoginActivity
 * when the reply's status is "true". Taps on the terms and privacy spans fetch text from the
 * server and open AboutUs with it. Location values come from shared preferences read once in
 * onCreate, so they must be stored before this activity starts.
 */
package com.app.eodusersapp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.app.eodusersapp.Model.TermsAndconditionModel;
import com.app.eodusersapp.helper.NetworkReceiver;
import com.app.eodusersapp.utils.ApiClient;
import com.app.eodusersapp.utils.ApiInterface;
import com.app.eodusersapp.utils.Constants;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick serves every tap, because onCreate registers this activity as the click listener on
 * four views and onClick switches on the view id.
 */
public class SignupActivity extends AppCompatActivity implements View.OnClickListener {
    EditText phoneno_edit, name_edit, email_edit, password_edit;
    ApiInterface apiInterface;
    AVLoadingIndicatorView progress;
    LocationManager locationManager;
    RelativeLayout oldpasswordlay;
    TextView singupTxt, sigintxt, termsandcondition;
    /**
     * current_location, current_lattitude and current_longitude are set once in onCreate and
     * default to "" when no value is stored. signup sends them unchanged. phoneno is set only
     * after a successful phone verification.
     */
    String phoneno, current_longitude, current_lattitude, current_location;
    CheckBox terms_condition_checkbox;
    ImageView oldpassword_eyeimg;
    /**
     * Starts false to match the masked password field, and each tap on the eye image flips it.
     */
    private boolean isPasswordVisible = false;
    private static final String TAG = SignupActivity.class.getSimpleName();
    ImageView eyeicon, eyeicon1;
    double latitude, longitude;

    /**
     * The launcher is registered as a field initializer, so it exists during construction. This
     * matters because registerForActivityResult must be called before the activity reaches
     * STARTED.
     */
    private final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new FirebaseAuthUIActivityResultContract(),
            new ActivityResultCallback<FirebaseAuthUIAuthenticationResult>() {
                @Override
                public void onActivityResult(FirebaseAuthUIAuthenticationResult result) {
                    // Every FirebaseUI result, including a cancel, is passed to onSignInResult.
                    onSignInResult(result);
                }
            }
    );
    String addressLine;

    private static final int LOCATION_REQUEST_CODE = 101;
    private FusedLocationProviderClient fusedLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_signup);
        phoneno_edit = findViewById(R.id.phoneno_edit);
        name_edit = findViewById(R.id.name_edit);
        termsandcondition = findViewById(R.id.termsandcondition);
        email_edit = findViewById(R.id.email_edit);
        password_edit = findViewById(R.id.password_edit);
        oldpasswordlay = findViewById(R.id.oldpasswordlay);
        oldpassword_eyeimg = findViewById(R.id.oldpassword_eyeimg);
        singupTxt = findViewById(R.id.singupTxt);
        sigintxt = findViewById(R.id.sigintxt);
        progress = findViewById(R.id.progress);
        terms_condition_checkbox = findViewById(R.id.terms_condition_checkbox);
        // A single Retrofit service instance is shared by Terms, Privacy and signup.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


        // onClick has a case for each of these four views. A view added here needs a matching case
        // in the switch.
        singupTxt.setOnClickListener(this);
        // A tap on the phone field starts OTP verification. On success the verified number
        // replaces the field's text.
        phoneno_edit.setOnClickListener(this);
        sigintxt.setOnClickListener(this);
        oldpassword_eyeimg.setOnClickListener(this);
        // Constants.pref and Constants.editor are static and shared. They must be assigned here
        // before the reads below, which use them.
        Constants.pref = getApplicationContext().getSharedPreferences("JoysalePref", MODE_PRIVATE);
        Constants.editor = Constants.pref.edit();
        // These values are read once here. A value stored after this point is not sent until the
        // activity is created again.
        current_location = Constants.pref.getString("location", "");
        current_lattitude = Constants.pref.getString("latitude", "");
        current_longitude = Constants.pref.getString("longitude", "");


        // The spans use fixed character offsets into the layout text: 28–49 opens Terms() and
        // 53–68 opens Privacy(). If the string is edited or translated so it has fewer than 68
        // characters, setSpan throws. If the words move, the links land on the wrong text.
        SpannableString spannableString = new SpannableString(termsandcondition.getText());

        ClickableSpan termsOfUseClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Terms();
            }
        };
        // This instance is attached only to the privacy range. The terms range gets its own new
        // ForegroundColorSpan, because attaching one span object twice to the same Spannable moves
        // it instead of copying it.
        ForegroundColorSpan blackForegroundColorSpan = new ForegroundColorSpan(Color.BLACK);

        ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Privacy();
            }
        };

        spannableString.setSpan(termsOfUseClickableSpan, 28, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicyClickableSpan, 53, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 28, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 28, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(blackForegroundColorSpan, 53, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 53, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour and bold spans on each range are layered over the clickable span, so the
        // links keep black bold text.
        termsandcondition.setText(spannableString);

        // ClickableSpan.onClick only receives taps when the TextView has LinkMovementMethod.
        termsandcondition.setMovementMethod(LinkMovementMethod.getInstance());

        // Sets the colour of the text outside the spans. The span ranges stay black through their
        // own ForegroundColorSpan.
        termsandcondition.setTextColor(getResources().getColor(android.R.color.black));


        // The password field's focus changes the background of the enclosing layout,
        // oldpasswordlay, so the layout and its eye icon are highlighted together.
        password_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    oldpasswordlay.setBackgroundResource(R.drawable.edt_bg_focused); // Apply focused background
                } else {
                    oldpasswordlay.setBackgroundResource(R.drawable.edittxt_bg);
                }
            }
        });


    }

    /**
     * Loads the terms text and opens AboutUs with "title" and "content" extras. Offline, nothing
     * happens. A network failure shows the network error message.
     */
    public void Terms() {
        if (NetworkReceiver.isConnected()) {
            Map<String, String> params = new HashMap<>();
            // Every request in this activity carries these two fixed parameters.
            params.put("api_username", "API_USERNAME");
            params.put("api_password", "API_PASSWORD");
            apiInterface.termsandcondition(params).enqueue(new Callback<TermsAndconditionModel>() {
                @Override
                public void onResponse(Call<TermsAndconditionModel> call, Response<TermsAndconditionModel> response) {
                    // The status is compared without case, so "TRUE" also opens AboutUs. Any other
                    // status, or a non-2xx reply, shows the generic message.
                    if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("true")) {
                        TermsAndconditionModel termsAndconditionModel = response.body();
                        Intent intent = new Intent(SignupActivity.this, AboutUs.class);
                        // The result's title and description travel as the "title" and "content"
                        // extras.
                        intent.putExtra("title", termsAndconditionModel.getResult().getTitle());
                        intent.putExtra("content", termsAndconditionModel.getResult().getDescription());
                        startActivity(intent);
                    } else {
                        Toast.makeText(SignupActivity.this, "something went wong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<TermsAndconditionModel> call, Throwable t) {
                    Toast.makeText(SignupActivity.this, R.string.network_error_des, Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Runs the same flow as Terms, using the privacypolicy endpoint. It parses the reply into the
     * same TermsAndconditionModel and opens the same AboutUs screen. Offline, nothing happens.
     */
    public void Privacy() {
        if (NetworkReceiver.isConnected()) {
            Map<String, String> params = new HashMap<>();
            params.put("api_username", "API_USERNAME");
            params.put("api_password", "API_PASSWORD");
            apiInterface.privacypolicy(params).enqueue(new Callback<TermsAndconditionModel>() {
                @Override
                public void onResponse(Call<TermsAndconditionModel> call, Response<TermsAndconditionModel> response) {
                    if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("true")) {
                        TermsAndconditionModel termsAndconditionModel = response.body();
                        Intent intent = new Intent(SignupActivity.this, AboutUs.class);
                        intent.putExtra("title", termsAndconditionModel.getResult().getTitle());
                        intent.putExtra("content", termsAndconditionModel.getResult().getDescription());
                        startActivity(intent);
                    } else {
                        Toast.makeText(SignupActivity.this, "something went wong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<TermsAndconditionModel> call, Throwable t) {
                    Toast.makeText(SignupActivity.this, R.string.network_error_des, Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    private void requestLocationPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, LOCATION_REQUEST_CODE);
        } else {
            fetchLocation();
        }
    }

    // Fetch the current location
    private void fetchLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // Log or do something with latitude and longitude
                Log.d("Location", "Latitude: " + latitude + " Longitude: " + longitude);

                // Optionally, get an address from the coordinates
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                try {
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        addressLine = address.getAddressLine(0);
                        String cityName = address.getLocality();
                        String countryName = address.getCountryName();

                        // Display the address
                        Log.d("Location", "Address: " + addressLine);
                        Log.d("Location", "City: " + cityName);
                        Log.d("Location", "Country: " + countryName);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("Location", "Location not found!");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.singupTxt:
                // The fields are tested in order, and the first empty one shows the same fill
                // message. The test is on untrimmed text, so "   " passes here, but signup trims
                // it and sends "".
                if (phoneno_edit.getText().toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.fill), Toast.LENGTH_SHORT).show();
                } else if (name_edit.getText().toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.fill), Toast.LENGTH_SHORT).show();
                } else if (email_edit.getText().toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.fill), Toast.LENGTH_SHORT).show();
                } else if (password_edit.getText().toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.fill), Toast.LENGTH_SHORT).show();
                } else {
                    // The checkbox is checked only after all four fields are non-empty. An
                    // unticked box therefore never hides a missing-field message.
                    if (terms_condition_checkbox.isChecked()) {
                        signup();
                    } else {
                        Toast.makeText(this, "Accept the terms and condition", Toast.LENGTH_SHORT).show();
                    }
                }

                break;


            case R.id.phoneno_edit:
                // The view is passed on, but the verification flow builds its intent without
                // reading it.
                verifyMobileNo(v);
                break;

            case R.id.sigintxt:
                startActivity(new Intent(SignupActivity.this, LoginActivity.class));
                break;

            case R.id.oldpassword_eyeimg:
                // When the password is visible, the mask is put back and the show icon appears.
                // Otherwise HideReturnsTransformationMethod reveals the characters.
                if (isPasswordVisible) {
                    password_edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    oldpassword_eyeimg.setImageResource(R.drawable.eye_icon_show_4);
                } else {
                    password_edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    oldpassword_eyeimg.setImageResource(R.drawable.eye_icon_new);
                }
                // The flag is flipped after the transformation is applied, so the next tap takes
                // the other branch.
                isPasswordVisible = !isPasswordVisible;
                // Changing the transformation method can reset the cursor, so it is moved back to
                // the end of the text.
                password_edit.setSelection(password_edit.length());
                break;
        }
    }

    private boolean checkGPS() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    @Override
    protected void onResume() {
        // Only logs. Location is not refreshed here, so current_* keep their onCreate values.
        super.onResume();


        Log.d(TAG, "onResume: calling2");


    }

    public void signup() {

        // Offline, no request is made, no progress is shown and no message appears.
        if (NetworkReceiver.isConnected()) {
            Map<String, String> params = new HashMap<>();
            params.put("api_username", "API_USERNAME");
            params.put("api_password", "API_PASSWORD");
            params.put("email", email_edit.getText().toString().trim());
            params.put("password", password_edit.getText().toString().trim());
            params.put("mobile_number", phoneno_edit.getText().toString().trim());
            params.put("name", name_edit.getText().toString().trim());
            // These location strings are sent as read from preferences, possibly "".
            params.put("longitude", current_longitude);
            params.put("latitude", current_lattitude);
            params.put("location", current_location);
            Call<HashMap<String, String>> call = apiInterface.signup(params);
            // The progress indicator is shown before enqueue, and every callback branch below
            // hides it.
            progress.show();
            // Only the parameter names are logged. The values, including the password, are left
            // out.
            Log.d(TAG, "registerUser: " + params.keySet());
            call.enqueue(new Callback<HashMap<String, String>>() {
                @Override
                public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                    // A non-2xx reply skips the body and shows the generic message.
                    if (response.isSuccessful()) {
                        try {
                            HashMap<String, String> hashma = response.body();
                            Log.d(TAG, "onResponse: signup" + response.body());
                            // A body without "status", or a null body, throws
                            // NullPointerException. The catch below hides the progress indicator
                            // and shows an error message.
                            if (hashma.get("status").equalsIgnoreCase("true")) {
                                progress.hide();
                                // On success, LoginActivity opens without finishing this activity,
                                // so SignupActivity stays on the back stack beneath it.
                                Intent intent = new Intent(SignupActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                progress.hide();
                                // The server's "message" value is shown as the failure text.
                                Toast.makeText(SignupActivity.this, response.body().get("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (NullPointerException e) {
                            progress.hide();
                            Toast.makeText(SignupActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    } else {
                        progress.hide();
                        Toast.makeText(SignupActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                    progress.hide();
                    // A transport failure uses the network error string rather than the server
                    // message.
                    Toast.makeText(SignupActivity.this, R.string.network_error_des, Toast.LENGTH_SHORT).show();
                }
            });

        }

    }

    public void verifyMobileNo(View view) {
        // Phone is the only sign-in provider, so the FirebaseUI flow goes straight to number entry
        // and OTP.
        List<AuthUI.IdpConfig> providers = Arrays.asList(
                new AuthUI.IdpConfig.PhoneBuilder().build()
        );

        // Create and launch sign-in intent
        Intent signInIntent = AuthUI.getInstance()
                .createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .setTheme(R.style.OTPTheme)
                .setIsSmartLockEnabled(false)
                .build();


        // The result comes back through signInLauncher's callback into onSignInResult. This call
        // does not block.
        signInLauncher.launch(signInIntent);
    }

    private void onSignInResult(FirebaseAuthUIAuthenticationResult result) {
        result.getIdpResponse();
        // A cancel, or any result code other than RESULT_OK, leaves the phone field unchanged.
        if (result.getResultCode() == RESULT_OK) {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            // The field is filled only if Firebase has a current user with a phone number.
            if (user != null && user.getPhoneNumber() != null) {
                // Phone number verification successful
                Log.d("TAG", "onSignInResult: phoneno" + user.getPhoneNumber());
                // The field text is what signup sends as mobile_number. The phoneno field is set
                // too, but signup does not read it.
                phoneno_edit.setText(user.getPhoneNumber());
                phoneno = user.getPhoneNumber();
            }
        }
    }


    private class GetCurrentLocationTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            if (ActivityCompat.checkSelfPermission(SignupActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(SignupActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                Log.d(TAG, "onSuccess: location" + location);
                                Log.d(TAG, "onSuccess: lattit" + latitude + "long" + longitude);
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.d(TAG, "Error trying to get last GPS location");
                            e.printStackTrace();
                        }
                    });
            return null;
        }
    }

}
