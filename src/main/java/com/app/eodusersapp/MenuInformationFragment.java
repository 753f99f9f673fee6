/*
 * Shows a list of affiliate information fetched from the server in a RecyclerView, with a progress
 * indicator, pull-to-refresh and an empty-state layout. onCreateView looks up the views, starts
 * the request only when the stored login flag is set (otherwise it opens LoginActivity) and builds
 * the adapter. The request's callback clears and refills a static list that the adapter shares,
 * then sets the empty view and stops the loading indicators.
 */
package com.app.eodusersapp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.eodusersapp.External.RetrofitBaseApi;
import com.app.eodusersapp.Model.AdmindataResponse;
import com.app.eodusersapp.utils.ApiClient;
import com.app.eodusersapp.utils.ApiInterface;
import com.app.eodusersapp.utils.Constants;
import com.app.eodusersapp.utils.MetricUtils;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MenuInformationFragment extends Fragment {

    ApiInterface apiInterface;
    private static final String TAG = "MenuInformationFragment";
    /**
     * Static, so one list is shared by every instance of this fragment and outlives any one of
     * them; the adapter holds this same list, so changes show after notifyDataSetChanged.
     */
    public static List<AdmindataResponse.affiliate_information> affiliate_informationlist = new ArrayList<>();
    private int displayWidth, displayHeight;
    SwipeRefreshLayout swipeRefreshLayout;


    RecyclerView rvaffiliate;
    Affiliateadpter affiliateadapter;
    LinearLayout nullLay;
    AVLoadingIndicatorView progress;

    boolean isLogged;


    public MenuInformationFragment() {

    }


    public static MenuInformationFragment newInstance() {
        return new MenuInformationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_information, container, false);
        // Built on each view creation; getAdmindatas needs it to exist before it is called.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        rvaffiliate = view.findViewById(R.id.rvaffiliate);
        progress = view.findViewById(R.id.progress);
        nullLay = view.findViewById(R.id.nullLay);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        displayWidth = MetricUtils.getScreenWidth(getActivity());
        displayHeight = MetricUtils.getScreenHeight(getActivity());

        // The flag comes from shared preferences under "isLogged", defaulting to false when
        // missing.
        isLogged = Constants.pref.getBoolean("isLogged", false);
        if(isLogged) {
            getAdmindatas();
        }else{
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }




        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.d(TAG, "onRefresh1111111111111: ");
                // The request is asynchronous, so the new adapter below is built before the reply
                // arrives; the callback then notifies that newest adapter through the field.
                getAdmindatas();
                initAffiliateAdapter();
            }
        });



// The request's callbacks use affiliateadapter, so the adapter is set here in the same
// onCreateView.
initAffiliateAdapter();
        return view;
    }

    private void initAffiliateAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvaffiliate.setLayoutManager(layoutManager);

        affiliateadapter = new Affiliateadpter(getContext(),affiliate_informationlist, displayWidth, displayHeight, "");
        rvaffiliate.setAdapter(affiliateadapter);
        affiliateadapter.notifyDataSetChanged();


    }



    private void getAdmindatas() {
        progress.show();
        progress.setVisibility(View.VISIBLE);

        Call<AdmindataResponse> call = apiInterface.getAdmindatas();
        call.enqueue(new RetrofitBaseApi<>(new RetrofitBaseApi.Callback<AdmindataResponse>() {
            @Override
            public void onSuccess(final AdmindataResponse response) {
                Log.d("TAG", "onSuccess: getadmindata" + new Gson().toJson(response));

                // Cleared before the status check, so the old rows are dropped whatever the status
                // is; the adapter is told at once.
                affiliate_informationlist.clear();
                affiliateadapter.notifyDataSetChanged();

                // On a status other than "true" the list stays empty after the clear above and
                // nullLay is left as it was.
                if (response.getStatus().equals("true")) {

                    progress.hide();
                    progress.setVisibility(View.GONE);

                    List<AdmindataResponse.affiliate_information> affiliate_information = response.getResult().getAffiliate_information();

                    if (affiliate_information != null) {

                        affiliate_informationlist.addAll(affiliate_information);

                        affiliateadapter.notifyDataSetChanged();

                        // The list may be given an empty array, so the empty-state layout is
                        // chosen by the final size, not only by null.
                        if(affiliate_informationlist.size() > 0)
                            nullLay.setVisibility(View.GONE);
                        else
                            nullLay.setVisibility(View.VISIBLE);

                    }
                    else{
                        nullLay.setVisibility(View.VISIBLE);
                    }

                    swipeRefreshLayout.setRefreshing(false);


                } else {
                    progress.hide();
                    progress.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);


                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the list is not cleared, so the rows from the last good reply stay on
                // screen.
                Log.d("TAG", "onFailure: " + e.getMessage());
                progress.hide();
                progress.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }
        }));

    }


}
