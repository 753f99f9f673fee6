/*
 * Requests a password-reset link for the email address the user types. Tapping fortgottxt with an
 * empty field only shows a toast; otherwise sendlink posts the email with the API credentials to
 * the forgotpassword endpoint while the progress view is shown. Each outcome of the call shows a
 * toast: the server's message when the JSON parses, a generic one when it does not, and the
 * network error string when the call fails. A "true" status also opens LoginActivity.
 */
package com.app.eodusersapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.app.eodusersapp.helper.NetworkReceiver;
import com.app.eodusersapp.utils.ApiClient;
import com.app.eodusersapp.utils.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotpasswordActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView backbtn;
    TextView fortgottxt;
    EditText email_edit;

    AVLoadingIndicatorView progress;
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled before setContentView so the layout is drawn edge to edge behind the system
        // bars.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_forgotpassword);
        email_edit=findViewById(R.id.email_edit);
        fortgottxt=findViewById(R.id.fortgottxt);
        progress = findViewById(R.id.progress);
        backbtn=findViewById(R.id.backbtn);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        fortgottxt.setOnClickListener(this);
        backbtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backbtn:
                finish();
                break;

            case R.id.fortgottxt:
                // Only emptiness is checked; an address made of spaces, or a malformed one, is
                // sent as typed.
                if (email_edit.getText().toString().isEmpty()){
                    Toast.makeText(this,"Kindly enter the mailid",Toast.LENGTH_SHORT).show();
                }else {
                    sendlink();
                }
                break;

        }
    }

    public void sendlink() {
        // When offline, nothing is sent and no message is shown.
        if (NetworkReceiver.isConnected()) {


            Map<String, String> jsonParams = new HashMap<>();
            jsonParams.put("email", email_edit.getText().toString());
            jsonParams.put("api_username", "YOUR_API_USERNAME");
            jsonParams.put("api_password", "YOUR_API_PASSWORD");

            Call<ResponseBody> call = apiInterface.forgotpassword(jsonParams);
            progress.show();
            progress.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A non-success status carries the server's message in the error body.
                        String jsonresponse = (response.isSuccessful() ? response.body() : response.errorBody()).string();
                         JSONObject jsonObject = new JSONObject(jsonresponse);
                        if (jsonObject.getString("status").equals("true")) {
                            progress.hide();
                            progress.setVisibility(View.GONE);
                            Toast.makeText(ForgotpasswordActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(ForgotpasswordActivity.this,LoginActivity.class);
                            // This screen is not finished, so pressing Back in LoginActivity
                            // returns to it.
                            startActivity(intent);
                        } else {
                            progress.hide();
                            progress.setVisibility(View.GONE);

                            Toast.makeText(ForgotpasswordActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException | IOException e) {
                        progress.hide();
                        progress.setVisibility(View.GONE);
                        Toast.makeText(ForgotpasswordActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progress.hide();
                    progress.setVisibility(View.GONE);
                    Toast.makeText(ForgotpasswordActivity.this, R.string.network_error_des, Toast.LENGTH_SHORT).show();

                }
            });
        }

    }

}
