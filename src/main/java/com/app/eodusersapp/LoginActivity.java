/*
 * Drives the phone-and-password sign-in screen. onCreate wires the views, the country picker and
 * the tappable terms and privacy links, then enters the location-permission path; onResume repeats
 * that path so a last-known address can be geocoded into the shared preferences. A tap on the
 * login text checks the inputs and calls loginuser. Its success callback fills the static Getset
 * holder, writes the session through Constants.editor, registers the push token through
 * addDeviceId and replaces the task with MainActivity. Terms and Privacy each fetch a document and
 * open AboutUs with it. Constants.pref and Constants.editor must be set in onCreate before any of
 * these paths writes to them.
 */
package com.app.eodusersapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.app.eodusersapp.Model.LoginResponse;
import com.app.eodusersapp.Model.TermsAndconditionModel;
import com.app.eodusersapp.helper.NetworkReceiver;
import com.app.eodusersapp.helper.SharedPrefManager;
import com.app.eodusersapp.utils.ApiClient;
import com.app.eodusersapp.utils.ApiInterface;
import com.app.eodusersapp.utils.Constants;
import com.app.eodusersapp.utils.Getset;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hbb20.CountryCodePicker;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener, so every view registered with setOnClickListener(this)
 * is handled by the single id switch in onClick.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {


    EditText phoneno_edit;
    EditText password_edit;
    TextView logintxt, forgotpassword_txt,skip,signup;
    CountryCodePicker ccp;
    TextView ccp_number;
    RelativeLayout phone_lay, passwordlay;
    AVLoadingIndicatorView progress;
    Context context;
    ApiInterface apiInterface;
    ImageView ccp_arrow, eyeicon, eyeicon1;
    String phone, password;
    ImageView oldpassword_eyeimg;
    /**
     * True while password_edit shows plain text. The eye-icon handler flips it after swapping the
     * transformation, and it starts false to match the masked field.
     */
    private boolean isPasswordVisible = false;
    /**
     * Filled in onCreate from JoysaleApplication and read later inside the addDeviceId callback,
     * where a null falls back to an empty string.
     */
    public String deviceName = "";
    public String deviceModel = "";
    TextView termsandcondition;
    CheckBox terms_condition_checkbox;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Request code passed to requestPermissions for the location prompt.
     */
    private static final int LOCATION_REQUEST_CODE = 101;
    /**
     * Guards requestLocationPermission: once true, later calls go straight to fetchLocation even
     * while the permission is still denied.
     */
    private boolean locationAsked = false;
    /**
     * Last geocoded first address line, also written to the preferences under "location".
     */
    String addressLine;
    private static final String TAG = LoginActivity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_login);
        context = LoginActivity.this;

        phoneno_edit = findViewById(R.id.phoneno_edit);
        password_edit = findViewById(R.id.password_edit);
        logintxt = findViewById(R.id.logintxt);
        phone_lay = findViewById(R.id.phone_lay);
        skip = findViewById(R.id.skip);
        terms_condition_checkbox = findViewById(R.id.terms_condition_checkbox);
        forgotpassword_txt = findViewById(R.id.forgotpassword_txt);
        signup = findViewById(R.id.signup);
        ccp = findViewById(R.id.ccp);
        ccp_arrow = findViewById(R.id.ccp_arrow);
        ccp_number = findViewById(R.id.ccp_number);
        progress = findViewById(R.id.progress);
        oldpassword_eyeimg = findViewById(R.id.oldpassword_eyeimg);
        passwordlay= findViewById(R.id.passwordlay);
        termsandcondition=findViewById(R.id.terms_condition);
         deviceName = JoysaleApplication.getDeviceName();
        deviceModel = JoysaleApplication.getDeviceModel();
        // This one Retrofit service is shared by Terms, Privacy, loginuser and addDeviceId.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Sets the app-wide static preference handles. fetchLocation and loginuser write through
        // Constants.editor, so this must run before requestLocationPermission below.
        Constants.pref = getApplicationContext().getSharedPreferences("JoysalePref", Context.MODE_PRIVATE);
        Constants.editor = Constants.pref.edit();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Copies the picker's code, plus sign included, into the separate ccp_number label each
        // time a country is picked. loginuser reads the code from the picker itself, not from this
        // label.
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                    @Override
                    public void onCountrySelected() {
                        String selectedCountryCodeWithPlus = ccp.getSelectedCountryCodeWithPlus();

                        ccp_number.setText(selectedCountryCodeWithPlus);
                    }
                }

        );

        logintxt.setOnClickListener(this);
        phone_lay.setOnClickListener(this);
        skip.setOnClickListener(this);
        signup.setOnClickListener(this);
        oldpassword_eyeimg.setOnClickListener(this);
        passwordlay.setOnClickListener(this);
        forgotpassword_txt.setOnClickListener(this);
        // Changes the background of the surrounding layout, not of the EditText, so the container
        // shows the focused or the default drawable.
        password_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    passwordlay.setBackgroundResource(R.drawable.edt_bg_focused);
                } else
                    passwordlay.setBackgroundResource(R.drawable.edittxt_bg);
            }
        });
        phoneno_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    phone_lay.setBackgroundResource(R.drawable.edt_bg_focused);
                } else
                    phone_lay.setBackgroundResource(R.drawable.edittxt_bg);
            }
        });



        // Builds the spannable from the text the layout already put on the view, so the span
        // offsets below must match that text.
        SpannableString spannableString = new SpannableString(termsandcondition.getText());
         ClickableSpan termsOfUseClickableSpan = new ClickableSpan() {
             @Override
             public void onClick(View widget) {
                 Terms();
             }
             @Override
             public void updateDrawState(TextPaint ds) {
                 super.updateDrawState(ds);
                 // Links drop the default underline; their colour and weight come from the spans
                 // added below.
                 ds.setUnderlineText(false);
             }
         };

         ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
             @Override
             public void onClick(View widget) {
                 Privacy();

             }
             @Override
             public void updateDrawState(TextPaint ds) {
                 super.updateDrawState(ds);
                 ds.setUnderlineText(false);
             }
         };
        // Offsets are end-exclusive: characters 28 to 48 become the terms link and 53 to 67 the
        // privacy link. They are fixed counts against the layout's text, so editing or translating
        // that text means recomputing them. If the text is shorter than 68 characters, setSpan
        // throws IndexOutOfBoundsException.
        spannableString.setSpan(termsOfUseClickableSpan, 28, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 28, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 28, 49, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(privacyPolicyClickableSpan, 53, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 53, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 53, 68, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsandcondition.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        termsandcondition.setMovementMethod(LinkMovementMethod.getInstance());
        termsandcondition.setTextColor(getResources().getColor(android.R.color.black));

        // Runs before the onResume call. See requestLocationPermission for how the two calls
        // combine on a first launch.
        requestLocationPermission();


    }


    /**
     * Prompts only when the flag is clear and neither fine nor coarse location is granted; holding
     * either one is enough to go to fetchLocation. On a first launch without permission, onCreate
     * shows the prompt, and the onResume that follows falls through to fetchLocation, which
     * returns early. After a grant, the next resume reaches the location lookup.
     */
    private void requestLocationPermission() {
        if (!locationAsked && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request permission if not granted, once per screen, so a denial is not asked again on resume
            locationAsked = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
        } else {
            // Permission already granted, fetch location (without it, fetchLocation returns)
            fetchLocation();
        }
    }

    /**
     * Reads the fused provider's cached last fix, which is null when no fix is known; in that case
     * only an error is logged. A non-null fix is reverse-geocoded to one address, and its first
     * line plus both coordinates as strings go into the preferences. Nothing is stored when the
     * geocoder returns no address or throws IOException.
     */
    private void fetchLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Re-checked here because requestLocationPermission also falls through to this method
            // after its single prompt, even without a grant.
            return;
        }

        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();

                        Log.d("Location", "Latitude: " + latitude + " Longitude: " + longitude);

                        // Use Geocoder to get address from latitude and longitude
                        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                        try {
                            // Asks for at most one result. The call blocks until the geocoder
                            // answers and can throw IOException when the service cannot be
                            // reached.
                            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                            if (addresses != null && !addresses.isEmpty()) {
                                 Address address = addresses.get(0);
                                 addressLine = address.getAddressLine(0);
                                String city = address.getLocality();
                                  String country = address.getCountryName();

                                // These keys are overwritten with the server's values by loginuser
                                // after a successful sign-in.
                                Constants.editor.putString("location", addressLine);
                                Constants.editor.putString("longitude",String.valueOf(longitude));
                                Constants.editor.putString("latitude",String.valueOf(latitude));
                                Log.d("Location", "Address: " + addressLine);
                                Log.d("Location", "City: " + city);
                                Log.d("Location", "Country: " + country);

                                // commit writes synchronously, so the values are stored before the
                                // listener returns.
                                Constants.editor.commit();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("Location", "Location not found!");
                    }
                });
    }

    /**
     * Fetches the terms document and opens AboutUs, passing its title and description as the
     * "title" and "content" extras. When NetworkReceiver reports no connection, the method does
     * nothing and shows no message. Every callback path hides the indicator again.
     */
    public void  Terms(){
        if (NetworkReceiver.isConnected()) {
            Map<String, String> params = new HashMap<>();
            params.put("api_username","demo_user");
            params.put("api_password","API_PASSWORD_PLACEHOLDER");

            Call<TermsAndconditionModel> call = apiInterface.termsandcondition(params);

            progress.setVisibility(View.VISIBLE);
            progress.show();

            call.enqueue(new Callback<TermsAndconditionModel>() {
                @Override
                public void onResponse(Call<TermsAndconditionModel> call, Response<TermsAndconditionModel> response) {

                    // Navigation needs both HTTP success and a status string equal to "true",
                    // ignoring case; any other reply shows the generic toast.
                    if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("true") ) {
                        progress.setVisibility(View.GONE);
                        progress.hide();

                        TermsAndconditionModel aboutUsResponse = response.body();
                        Intent intent = new Intent(LoginActivity.this, AboutUs.class);
                        intent.putExtra("title", aboutUsResponse.getResult().getTitle()); // Pass title
                        intent.putExtra("content", aboutUsResponse.getResult().getDescription()); // Pass content
                        startActivity(intent);

                    } else {
                        progress.setVisibility(View.GONE);
                        progress.hide();
                        Toast.makeText(LoginActivity.this, "something went wong", Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(Call<TermsAndconditionModel> call, Throwable t) {
                    progress.setVisibility(View.GONE);
                    progress.hide();
                    // onFailure covers transport errors such as a timeout or no route, as distinct
                    // from a server reply whose status is not "true".
                    Toast.makeText(LoginActivity.this, R.string.network_error_des, Toast.LENGTH_SHORT).show();

                }
            });

    }}

    /**
     * Static, so other screens can show the same blocked-account notice with their own context.
     * The dialog is not cancelable, so back or an outside tap does not close it; only OK does.
     */
    public static void showaccountblocked(Context context)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Account Blocked");
        builder.setMessage("Account blocked kindly contact admin");
        builder.setCancelable(false);
        builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog =builder.create();
        alertDialog.show();

    }
    /**
     * Same flow as Terms, but asks privacypolicy for the document. Both replies parse into
     * TermsAndconditionModel and open AboutUs with the same extras, so a change to that model
     * affects both links.
     */
    public void  Privacy(){
        if (NetworkReceiver.isConnected()) {
            Map<String, String> params = new HashMap<>();
            params.put("api_username","demo_user");
            params.put("api_password","API_PASSWORD_PLACEHOLDER");
            Call<TermsAndconditionModel> call = apiInterface.privacypolicy(params);
            progress.setVisibility(View.VISIBLE);
            progress.show();

            call.enqueue(new Callback<TermsAndconditionModel>() {
                @Override
                public void onResponse(Call<TermsAndconditionModel> call, Response<TermsAndconditionModel> response) {

                    if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("true") ) {
                        progress.setVisibility(View.GONE);
                        progress.hide();

                        TermsAndconditionModel aboutUsResponse = response.body();
                        Intent intent = new Intent(LoginActivity.this, AboutUs.class);
                        intent.putExtra("title", aboutUsResponse.getResult().getTitle()); // Pass title
                        intent.putExtra("content", aboutUsResponse.getResult().getDescription()); // Pass content
                        startActivity(intent);

                    } else {
                        progress.setVisibility(View.GONE);
                        progress.hide();
                        Toast.makeText(LoginActivity.this, "something went wong", Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(Call<TermsAndconditionModel> call, Throwable t) {
                    progress.setVisibility(View.GONE);
                    progress.hide();
                    Toast.makeText(LoginActivity.this, R.string.network_error_des, Toast.LENGTH_SHORT).show();

                }
            });

    }}




    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id; ids with no case are ignored.
        switch (view.getId()) {

            // Continues without signing in. The flags clear the existing task, so MainActivity
            // becomes its root and back does not return here.
            case R.id.skip:
                Intent  mainIntent = new Intent(LoginActivity.this, MainActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainIntent);
                finish();
                break;

            case R.id.forgotpassword_txt:

                Intent verifyIntent = new Intent(this, ForgotpasswordActivity.class);
                startActivity(verifyIntent);
                break;

            case R.id.signup:
                Intent signupIntent = new Intent(this, SignupActivity.class);
                startActivity(signupIntent);
                break;

            // Checks run in order: phone, then password, then the terms checkbox, and only the
            // first failing check is reported. For example, a filled phone with an empty password
            // shows the R.string.fill toast and never reaches the checkbox.
            case R.id.logintxt:
                if (phoneno_edit.getText().toString() != null &&
                        !phoneno_edit.getText().toString().isEmpty()) {

                    if ( password_edit.getText().toString() != null && !password_edit.getText().toString().isEmpty()) {
                        if (terms_condition_checkbox.isChecked()) {
                            loginuser();
                        }
                        else {
                            Toast.makeText(this, "Kidly accept the terms and condition", Toast.LENGTH_SHORT).show();
                        }
                    }

                    else {

                        Toast.makeText(this, R.string.fill, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.fill), Toast.LENGTH_SHORT).show();
                }

                break;

            // Switches between masked and plain password text. The flag is inverted after the
            // swap, so once the case completes it describes the new state.
            case R.id.oldpassword_eyeimg:
                if (isPasswordVisible) {
                    password_edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    oldpassword_eyeimg.setImageResource(R.drawable.eye_icon_show_4);

                } else {
                    password_edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    oldpassword_eyeimg.setImageResource(R.drawable.eye_icon_new);
                }
                isPasswordVisible = !isPasswordVisible;
                // Puts the cursor back at the end of the text after the transformation method is
                // replaced.
                password_edit.setSelection(password_edit.length());
                break;
        }
    }

    /**
     * Sends the password and the full international number: the picker's code with its plus sign
     * followed by the typed digits, so "+91" and "9876543210" give "+919876543210". The login text
     * is disabled while the request runs so it cannot be submitted twice. Each exit path (success,
     * rejected login, NullPointerException, transport failure) hides the indicator and enables the
     * login text again.
     */
    public void loginuser() {

        Map<String, String> params = new HashMap<>();
        params.put("api_username","demo_user");
        params.put("api_password","API_PASSWORD_PLACEHOLDER");

        params.put("password", password_edit.getText().toString());
        params.put("mobile_number", ccp.getSelectedCountryCodeWithPlus() + phoneno_edit.getText().toString());

        logintxt.setEnabled(false);
        // Only the key names are logged, which keeps the password and number out of logcat.
        Log.d(TAG, "loginuser: params"+params.keySet());
        Call<LoginResponse> call = apiInterface.logIn(params);
        progress.setVisibility(View.VISIBLE);
        progress.show();

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                try {
                    // A null body, status or message throws NullPointerException, which the catch
                    // below turns into a generic toast instead of a crash.
                    if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("true") ) {
                        progress.setVisibility(View.GONE);
                        progress.hide();
                        logintxt.setEnabled(true);
                        LoginResponse loginResponse = response.body();
                        Log.d(TAG, "onResponse: login");
                        // Getset is filled first because the preference writes below read their
                        // values back from it.
                        Getset.setIsLogged(true);
                        Getset.setEmail(loginResponse.getEmail());
                        // The password is kept only in the in-memory Getset; the "password"
                        // preference key is removed below.
                        Getset.setPassword(password_edit.getText().toString());
                        Getset.setUserId(loginResponse.getUser_id());
                        Getset.setUserName(loginResponse.getUser_name());
                        Getset.setLatitude(loginResponse.getLatitude());
                        Getset.setLongitude(loginResponse.getLongitude());
                        Getset.setLocation(loginResponse.getLocation());
                        Getset.setImageUrl(loginResponse.getUser_image());
                        Getset.setMobile_no(phoneno_edit.getText().toString());
                        Getset.setAccessToken(loginResponse.getAccess_token());
                        // getInstance is called with the application context before the static
                        // putStringIntoStore; its return value is not kept.
                        SharedPrefManager.getInstance(getApplicationContext());
                        SharedPrefManager.putStringIntoStore("access_token", loginResponse.getAccess_token());
                        Constants.editor.putBoolean("isLogged", true);
                        Constants.editor.putString("userId", Getset.getUserId());
                        Constants.editor.putString("user_name", Getset.getUserName());
                        Constants.editor.putString("email", Getset.getEmail());
                        Constants.editor.remove("password");
                        Constants.editor.putString("photo", Getset.getImageUrl());
                        Constants.editor.putString("user_name", Getset.getUserName());
                        Constants.editor.putString("location", Getset.getLocation());
                        Constants.editor.putString("latitude",Getset.getLatitude());
                        Constants.editor.putString("longitude",Getset.getLongitude());
                        Constants.editor.putString("longitude",Getset.getLongitude());
                        // The access token is stored both in SharedPrefManager's store and in this
                        // preferences file.
                        Constants.editor.putString("access_token",Getset.getAccessToken());
                        Constants.editor.putString("mobile_number",Getset.getMobile_no());


                        // Synchronous commit, so the session is written before addDeviceId and the
                        // navigation run.
                        Constants.editor.commit();
                         // Device registration continues asynchronously and does not hold up the
                         // switch to MainActivity.
                         addDeviceId(loginResponse.getUser_id());
                        // finish is called before startActivity; the clear-task flags still make
                        // MainActivity the only activity in the new task.
                        finish();
                        Intent  mainIntent = new Intent(LoginActivity.this, MainActivity.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mainIntent);

                    } else {
                        progress.setVisibility(View.GONE);
                        progress.hide();
                        logintxt.setEnabled(true);
                        // The exact server text, compared ignoring case, selects the blocking
                        // dialog. Any other wording, including a changed blocked message, is shown
                        // as a toast.
                        if ( response.body().getMessage().equalsIgnoreCase("User currently blocked") )
                        {
                            showaccountblocked(context);

                        }
                        else {
                            Toast.makeText(LoginActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (NullPointerException e) {
                    progress.setVisibility(View.GONE);
                    progress.hide();
                    logintxt.setEnabled(true);
                    Toast.makeText(LoginActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Cancels the failed call, then restores the button and indicator as the other
                // paths do.
                call.cancel();
                progress.setVisibility(View.GONE);
                progress.hide();
                logintxt.setEnabled(true);
                Toast.makeText(LoginActivity.this, R.string.network_error_des, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        // Also runs right after onCreate, so the permission path is entered twice at start;
        // locationAsked limits the prompt to one.
        super.onResume();
        requestLocationPermission(); // Fetch location again when returning to the app
    }
    /**
     * Registers this device's push token for userId. It reads ANDROID_ID, waits for the Firebase
     * messaging token and posts both with the device details. If the token task fails, it logs and
     * stops, so nothing is sent. The server reply is only logged and a failure is dropped, so
     * sign-in never waits on this call.
     */
    private void addDeviceId(String userId) {
        Log.d(TAG, "addDeviceId: "+userId);
        // Read once, before the asynchronous token request, and captured by the listener.
        @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.d("FCM Token", "Fetching FCM token failed", task.getException());
                    return;
                }
// Get new FCM registration token
                String fcmToken = task.getResult();
                Log.d("FCM Token", "Fetching FCM token failed"+fcmToken);
                Map<String, String> params = new HashMap<>();
                params.put("api_username", "demo_user");
                params.put("api_password","API_PASSWORD_PLACEHOLDER");
                params.put("deviceId", androidId);
                params.put("userid",userId);
                // Fixed codes sent as they are. device_os is the numeric SDK level as text, so
                // level 34 is sent as "34".
                params.put("devicetype", "1");
                params.put("devicemode", "1");
                params.put("deviceToken", fcmToken);
                // Null names from JoysaleApplication become empty strings, so the map holds no
                // null values.
                params.put("device_name", deviceName != null ? deviceName : "");
                params.put("device_model", deviceModel != null ? deviceModel : "");
                params.put("device_os", Build.VERSION.SDK_INT + "");
                Log.d(TAG, "addDeviceId: "+params.keySet());

                // This reply can arrive after the activity has finished, so the callbacks only log
                // and use captured values; they touch no views.
                apiInterface.adddeviceid(params).enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        Log.d(TAG, "addDeviceId: "+userId);

                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        call.cancel();
                    }

                });
            }
        });
    }

}
