/*
 * Shows the page at the "url" extra inside the app and uses that URL as the screen title. Setting
 * a WebViewClient keeps link taps inside this WebView instead of handing them to a browser. Its
 * callbacks show the indicator when each page starts and hide it when that page finishes.
 */
package com.app.eodusersapp;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Loads the "url" extra, a restaurant's link, inside the app. The indicator shows while a page
 * loads; the back button closes the screen.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webView);
        AVLoadingIndicatorView progress = findViewById(R.id.progress);
        TextView title = findViewById(R.id.title);
        String url = getIntent().getStringExtra("url");
        title.setText(url);
        findViewById(R.id.backbtn).setOnClickListener(v -> finish());
        // Pages loaded here are allowed to run JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Made visible before show because onPageFinished sets it to GONE; without this, a
                // later page such as a redirect would start with no indicator.
                progress.setVisibility(View.VISIBLE);
                progress.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.hide();
                progress.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);
    }
}
