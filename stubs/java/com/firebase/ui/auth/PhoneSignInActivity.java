// Stand-in for FirebaseUI Auth's phone sign-in screen (not served): takes a number; no SMS, no server.
package com.firebase.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

public class PhoneSignInActivity extends AppCompatActivity {
    private static final String TAG = PhoneSignInActivity.class.getSimpleName();
    static final String EXTRA_PHONE = "com.firebase.ui.auth.PHONE";
    private EditText phoneEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(AuthUI.EXTRA_THEME, 0);
        try {
            if (theme != 0) {
                getResources().getResourceTypeName(theme); // throws when the theme does not exist
                setTheme(theme);
            }
        } catch (RuntimeException e) {
            Log.d(TAG, "theme not found: " + theme);
        }
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setFitsSystemWindows(true);
        TextView title = new TextView(this);
        title.setText("Verify phone number");
        title.setTextSize(20);
        phoneEdit = new EditText(this);
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneEdit.setHint("Phone number with country code");
        Button verify = new Button(this);
        verify.setText("Verify");
        verify.setOnClickListener(v -> verify());
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        root.addView(title);
        root.addView(phoneEdit);
        root.addView(verify);
        root.addView(cancel);
        setContentView(root);
        // Back keeps the default result, RESULT_CANCELED.
    }

    /** 8 to 15 digits with an optional leading '+'; spaces, dashes and brackets are ignored. */
    private void verify() {
        String text = phoneEdit.getText().toString().replaceAll("[\\s()-]", "");
        if (!text.matches("\\+?\\d{8,15}")) {
            phoneEdit.setError("Enter a valid phone number");
            return;
        }
        // Digits typed without '+' are taken as holding the country code; FirebaseUI picks that
        // code in a separate selector.
        String number = text.startsWith("+") ? text : "+" + text;
        // Any number passing the format check signs in at once; FirebaseUI first needs a confirmed
        // SMS code.
        FirebaseAuth.getInstance().signInWithVerifiedPhone(number);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PHONE, number));
        finish();
    }
}
