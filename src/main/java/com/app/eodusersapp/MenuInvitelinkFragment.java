/*
 * Builds the store link for this app from its own package name and offers it in two ways. The copy
 * icon places it on the clipboard as plain text. The share text opens a chooser with the invite
 * description followed by the link on a new line. A fresh binding is inflated each time the view
 * is created and is not kept as a field.
 */
package com.app.eodusersapp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.eodusersapp.databinding.FragmentMenuInvitelinkBinding;

/**
 * The Invite tab: the invite text and the app's link; the copy icon puts the link on the
 * clipboard and the share text shares it through the apps that can send text.
 */
public class MenuInvitelinkFragment extends Fragment {

    public static MenuInvitelinkFragment newInstance() {
        return new MenuInvitelinkFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMenuInvitelinkBinding binding = FragmentMenuInvitelinkBinding.inflate(inflater, container, false);
        // The package name is read from the running app, so the link follows the installed
        // application id.
        String link = "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName();
        binding.urltxt.setText(link);
        binding.copyImg.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // "link" is only the clip's label; the text that gets pasted is the URL.
            clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
            Toast.makeText(getContext(), "Link copied", Toast.LENGTH_SHORT).show();
        });
        binding.sharlinktxt.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invitefrd_description1) + "\n" + link);
            // createChooser shows the app picker every time, titled with sharelink_txt, instead of
            // going straight to a default app.
            startActivity(Intent.createChooser(intent, getString(R.string.sharelink_txt)));
        });
        return binding.getRoot();
    }
}
