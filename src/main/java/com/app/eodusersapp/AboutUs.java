package com.app.eodusersapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.app.eodusersapp.databinding.AboutusBinding;

/**
 * Shows a page such as the terms or the privacy policy: the "title" extra in the action bar and
 * the "content" extra (HTML) in the WebView. The action bar's back button closes it.
 */
public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        AboutusBinding binding = AboutusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView title = binding.actionbar.findViewById(R.id.title);
        title.setText(getIntent().getStringExtra("title"));
        binding.actionbar.findViewById(R.id.backbtn).setOnClickListener(v -> finish());
        String content = getIntent().getStringExtra("content");
        binding.webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }
}
