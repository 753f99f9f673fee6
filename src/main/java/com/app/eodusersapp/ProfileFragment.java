/*
 * Builds the Profile tab from a user id passed in the fragment's arguments, then wires each row to
 * a server call. Every request goes through params(), which adds the fixed API credentials and the
 * user id to the form fields. Calls answered with a status and message share post(). It toasts the
 * message and runs a follow-up only on status "true": ending the session for log out and delete,
 * or closing the dialog for a password change. The Terms and Privacy rows open AboutUs with the
 * fetched page, while help and change password open full-screen dialogs.
 */
package com.app.eodusersapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.eodusersapp.External.RetrofitBaseApi;
import com.app.eodusersapp.Model.HelpResponse;
import com.app.eodusersapp.Model.ProfileResponse;
import com.app.eodusersapp.Model.TermsAndconditionModel;
import com.app.eodusersapp.databinding.ActivityChangepasswordBinding;
import com.app.eodusersapp.helper.SharedPrefManager;
import com.app.eodusersapp.utils.ApiClient;
import com.app.eodusersapp.utils.ApiInterface;
import com.app.eodusersapp.utils.Constants;
import com.app.eodusersapp.utils.Getset;
import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The Profile tab: the user's profile from the profile endpoint, change password, help, the
 * terms and privacy pages, log out and delete account. Log out and delete end the session and
 * open the login screen.
 */
public class ProfileFragment extends Fragment {
    private static final String TAG = ProfileFragment.class.getSimpleName();
    /**
     * Read from the arguments in onCreateView. params() sends it with every request, so it must be
     * set before the first call.
     */
    private String userId;
    private ApiInterface apiInterface;
    private AVLoadingIndicatorView progress;

    /**
     * Creating the fragment this way is required, because onCreateView reads "user_id" through
     * requireArguments, which throws when no arguments were set. Arguments also survive the
     * fragment being recreated.
     */
    public static ProfileFragment newInstance(String userId) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        userId = requireArguments().getString("user_id");
        // Must be set before getProfile and before any click handler runs, since all of them call
        // through this interface.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        progress = view.findViewById(R.id.progress);
        view.findViewById(R.id.changepassword_relative).setOnClickListener(v -> showChangePassword());
        view.findViewById(R.id.help_relative).setOnClickListener(v -> showHelp());
        LinearLayout pages = view.findViewById(R.id.pages_linear);
        // Each row takes a supplier rather than a Call, because a Retrofit Call can be enqueued
        // only once; every tap builds a new one. Rows are added in call order, so Terms comes
        // before Privacy.
        addPage(pages, "Terms and Conditions", () -> apiInterface.termsandcondition(params()));
        addPage(pages, "Privacy Policy", () -> apiInterface.privacypolicy(params()));
        // Log out sends the device's ANDROID_ID as "deviceId" along with the usual fields. Like
        // delete, it asks first and ends the session only when the server answers status "true".
        view.findViewById(R.id.logout_relative).setOnClickListener(v -> confirm(R.string.reallySignOut,
                () -> post(apiInterface.logout(params("deviceId", androidId())), progress, this::endSession)));
        view.findViewById(R.id.Delete_relative).setOnClickListener(v -> confirm(R.string.really_deleteaccount,
                () -> post(apiInterface.deleteAccount(params()), progress, this::endSession)));
        // Runs last, so the progress view and userId it uses are already set.
        getProfile(view);
        return view;
    }

    /**
     * Later pairs overwrite earlier keys, the fixed ones included. Pairs are read two at a time
     * and an odd trailing key is dropped: with ("a","1","b") the loop puts a=1 at i=0 and stops at
     * i=2, since 3 < 3 fails.
     */
    private Map<String, String> params(String... keyValues) {
        Map<String, String> params = new HashMap<>();
        params.put("api_username", "API_USERNAME");
        params.put("api_password", "API_PASSWORD");
        params.put("user_id", userId);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

    /**
     * Silences lint's HardwareIds warning for reading ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    private String androidId() {
        return Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private void getProfile(View view) {
        progress.show();
        // ApiClient posts Retrofit callbacks to the main thread, so the views can be set directly
        // in onSuccess.
        apiInterface.getProfileInformation(params()).enqueue(new RetrofitBaseApi<>(new RetrofitBaseApi.Callback<ProfileResponse>() {
            @Override
            public void onSuccess(ProfileResponse profile) {
                progress.hide();
                // The indicator is hidden first, so it stops even when nothing is shown. A
                // detached fragment returns early because getString below needs a context.
                if (!"true".equals(profile.getStatus()) || getContext() == null) {
                    return;
                }
                ((TextView) view.findViewById(R.id.username_txt)).setText(profile.getUser_name());
                ((TextView) view.findViewById(R.id.emailTxt)).setText(profile.getEmail());
                ((TextView) view.findViewById(R.id.phoneTxt)).setText(profile.getMobile_number());
                // Compared as text: latitude "0" with longitude "0" shows the world-wide label,
                // while "0.0" or any non-zero coordinate shows user_location.
                boolean worldWide = "0".equals(profile.getUser_latitude()) && "0".equals(profile.getUser_longitude());
                ((TextView) view.findViewById(R.id.locationtxt)).setText(worldWide ? getString(R.string.world_wide) : profile.getUser_location());
                // Glide, tied to the view, shows the demo image while the photo loads.
                Glide.with(view).load(profile.getUser_image()).placeholder(R.drawable.profile_demo_image)
                        .into((ImageView) view.findViewById(R.id.profile_image));
            }

            @Override
            public void onFailure(Throwable error) {
                // Only logged; the profile views keep whatever the layout set.
                progress.hide();
                Log.d(TAG, "getProfile: " + error.getMessage());
            }
        }));
    }

    /**
     * A row in pages_linear that loads its page and shows it in AboutUs.
     */
    private void addPage(LinearLayout pages, String label, java.util.function.Supplier<Call<TermsAndconditionModel>> request) {
        // Inflated against the container for its layout params but not attached; addView at the
        // end attaches it.
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.dropdown_layout, pages, false);
        row.setText(label);
        row.setOnClickListener(v -> request.get().enqueue(new RetrofitBaseApi<>(new RetrofitBaseApi.Callback<TermsAndconditionModel>() {
            @Override
            public void onSuccess(TermsAndconditionModel page) {
                // Unlike the other status checks, this match ignores case. The detached case is
                // skipped because the Intent needs a context.
                if ("true".equalsIgnoreCase(page.getStatus()) && getContext() != null) {
                    Intent intent = new Intent(getContext(), AboutUs.class);
                    intent.putExtra("title", page.getResult().getTitle());
                    intent.putExtra("content", page.getResult().getDescription());
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Failures are only logged, and no indicator is shown for these page loads.
                Log.d(TAG, "page: " + error.getMessage());
            }
        })));
        pages.addView(row);
    }

    private void confirm(int message, Runnable onYes) {
        // The No button has no listener, so it only closes the dialog; onYes runs only on Yes.
        new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.yes, (dialog, which) -> onYes.run())
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * Sends a request answered with status and message; the message is shown, and onTrue runs
     * when the status is "true".
     */
    private void post(Call<ResponseBody> call, AVLoadingIndicatorView progress, Runnable onTrue) {
        // The indicator is passed in so the change-password dialog can use its own instead of the
        // fragment's.
        progress.show();
        call.enqueue(new RetrofitBaseApi<>(new RetrofitBaseApi.Callback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body) {
                progress.hide();
                try {
                    // Reads the body as text and parses it as a JSON object. A missing "message"
                    // or "status" key throws JSONException into the catch below, so onTrue does
                    // not run.
                    JSONObject jsonObject = new JSONObject(body.string());
                    if (getContext() != null) {
                        // The message is toasted before the status check, so both success and
                        // refusal show the server's text.
                        Toast.makeText(getContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                    // Only an exact "true" counts. Exceptions thrown by onTrue itself are also
                    // caught and printed below.
                    if (jsonObject.getString("status").equals("true")) {
                        onTrue.run();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                progress.hide();
                Log.d(TAG, "post: " + error.getMessage());
            }
        }));
    }

    /**
     * Clears the session in memory and in storage, then opens the login screen on a new task.
     */
    private void endSession() {
        Getset.reset();
        // commit writes the cleared preferences synchronously, before the login screen starts.
        Constants.editor.clear().commit();
        SharedPrefManager.putStringIntoStore(SharedPrefManager.TAG_ACCESS_TOKEN, "");
        Intent intent = new Intent(requireContext(), LoginActivity.class);
        // Clearing the task removes the tab screens, so Back from login cannot return to the ended
        // session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void showChangePassword() {
        // A plain Dialog in the app theme hosts the change-password layout through its binding and
        // covers the tab.
        Dialog dialog = new Dialog(requireContext(), R.style.Theme_EatsondemandUser);
        ActivityChangepasswordBinding binding = ActivityChangepasswordBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.actionbar.findViewById(R.id.backbtn).setOnClickListener(v -> dialog.dismiss());
        togglePassword(binding.oldpasswordEdit, binding.oldpasswordEyeimg);
        togglePassword(binding.newPasswordEdit, binding.newpasswordEyeimg);
        togglePassword(binding.confirmPasswordEdit, binding.confirmpasswordEyeimg);
        binding.changePassword.setOnClickListener(v -> {
            String oldPassword = binding.oldpasswordEdit.getText().toString();
            String newPassword = binding.newPasswordEdit.getText().toString();
            // Checks run in order. Any empty field shows the fill message, then a mismatch between
            // new and confirm shows its own message. Only after both pass is the request sent,
            // with the old and new passwords but not the confirm value.
            if (oldPassword.isEmpty() || newPassword.isEmpty() || binding.confirmPasswordEdit.getText().toString().isEmpty()) {
                Toast.makeText(getContext(), R.string.fill, Toast.LENGTH_SHORT).show();
            } else if (!newPassword.equals(binding.confirmPasswordEdit.getText().toString())) {
                Toast.makeText(getContext(), "Password and confirm password do not match", Toast.LENGTH_SHORT).show();
            } else {
                // On status "true" the dialog closes; on any other status it stays open with the
                // server's message toasted.
                post(apiInterface.changepassword(params("old_password", oldPassword, "new_password", newPassword)), binding.progress, dialog::dismiss);
            }
        });
        dialog.show();
    }

    /**
     * The eye icon shows and hides the password of its field.
     */
    private void togglePassword(EditText editText, ImageView eye) {
        eye.setOnClickListener(v -> {
            // The current transformation decides the direction, so each tap flips between hidden
            // and shown without a separate flag.
            boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
            editText.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            eye.setImageResource(hidden ? R.drawable.eye_icon_new : R.drawable.eye_icon_show_4);
            // Keeps the cursor after the last character once the field is redrawn.
            editText.setSelection(editText.length());
        });
    }

    private void showHelp() {
        // The dialog is shown at once, with its own indicator, while the help list loads.
        Dialog dialog = new Dialog(requireContext(), R.style.Theme_EatsondemandUser);
        dialog.setContentView(R.layout.activity_help);
        dialog.findViewById(R.id.backbtn).setOnClickListener(v -> dialog.dismiss());
        ListView list = dialog.findViewById(R.id.hlist);
        AVLoadingIndicatorView helpProgress = dialog.findViewById(R.id.progress);
        helpProgress.show();
        apiInterface.getHelpList(params()).enqueue(new RetrofitBaseApi<>(new RetrofitBaseApi.Callback<HelpResponse>() {
            @Override
            public void onSuccess(HelpResponse help) {
                helpProgress.hide();
                // Rows stay empty when the status is not "true" or the result is null, and that
                // shows the empty layout.
                List<Map<String, String>> rows = new ArrayList<>();
                if ("true".equals(help.getStatus()) && help.getResult() != null) {
                    for (TermsAndconditionModel.result topic : help.getResult()) {
                        Map<String, String> row = new HashMap<>();
                        row.put("title", topic.getTitle());
                        row.put("description", topic.getDescription());
                        rows.add(row);
                    }
                }
                // Each topic's title and description fill text1 and text2 of the platform's
                // two-line list item.
                list.setAdapter(new SimpleAdapter(dialog.getContext(), rows, android.R.layout.simple_list_item_2,
                        new String[]{"title", "description"}, new int[]{android.R.id.text1, android.R.id.text2}));
                dialog.findViewById(R.id.nullLay).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Throwable error) {
                helpProgress.hide();
                // On failure the empty layout is shown and the list is left without an adapter.
                dialog.findViewById(R.id.nullLay).setVisibility(View.VISIBLE);
            }
        }));
        dialog.show();
    }
}
