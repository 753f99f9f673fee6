/*
 * Splash screen that routes at launch: once the posted runnable runs, it opens MainActivity if
 * Getset reports a logged-in user, or LoginActivity otherwise. Both branches finish the splash, so
 * back does not return to it.
 */
package com.app.eodusersapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.app.eodusersapp.utils.Getset;

public class Splashactivity extends AppCompatActivity {
    private static final String TAG = Splashactivity.class.getSimpleName();
    /**
     * With zero delay, postDelayed still defers the routing until the main looper runs the posted
     * message, which is after onCreate returns.
     */
    private static final int SPLASH_TIME_OUT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splashactivity);

        moveToHome();
    }

    public void moveToHome() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Getset.isIsLogged()) {
                    Intent intent = new Intent(Splashactivity.this, MainActivity.class);
                    // CLEAR_TOP drops activities above an existing MainActivity, and
                    // REORDER_TO_FRONT brings an existing MainActivity forward.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(Splashactivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        }, SPLASH_TIME_OUT);
    }


}
