/*
 * Declares the Retrofit HTTP endpoints the app calls. Each returns a Call that sends nothing until
 * it is executed or enqueued. All but admindatas are form-encoded POSTs whose body fields come
 * from the given map. Replies are converted to model classes, to a string map for signup, or left
 * as a raw ResponseBody. Paths are relative and resolve against the Retrofit client's base URL.
 */
package com.app.eodusersapp.utils;

import com.app.eodusersapp.Model.AdmindataResponse;
import com.app.eodusersapp.Model.GetFilterResponse;
import com.app.eodusersapp.Model.HelpResponse;
import com.app.eodusersapp.Model.HomeItemResponse;
import com.app.eodusersapp.Model.LoginResponse;
import com.app.eodusersapp.Model.ProfileResponse;
import com.app.eodusersapp.Model.SearchRestaurantResponse;
import com.app.eodusersapp.Model.TermsAndconditionModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {
    /**
     * Each map entry is sent as one URL-encoded form field. Retrofit rejects a map containing a
     * null key or value.
     */
    @FormUrlEncoded
    @POST("signup")
    Call<HashMap<String, String>> signup(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> logIn(@FieldMap Map<String, String> paramMap);

    /**
     * A ResponseBody reply is left unparsed, and the caller must read or close it to free the
     * connection.
     */
    @FormUrlEncoded
    @POST("forgotpassword")
    Call<ResponseBody> forgotpassword(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("home")
    Call<HomeItemResponse> getHomeItems(@FieldMap Map<String, String> paramMap);

    /**
     * This is the only GET endpoint, and it sends no parameters.
     */
    @GET("admindatas")
    Call<AdmindataResponse> getAdmindatas();

    @FormUrlEncoded
    @POST("profile")
    Call<ProfileResponse> getProfileInformation(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("setprofile")
    Call<ResponseBody> seteditprofile(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("changepassword")
    Call<ResponseBody> changepassword(@FieldMap Map<String, String> paramMap);

    /**
     * The terms and privacy endpoints both parse into TermsAndconditionModel.
     */
    @FormUrlEncoded
    @POST("termsandcondition")
    Call<TermsAndconditionModel> termsandcondition(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("privacypolicy")
    Call<TermsAndconditionModel> privacypolicy(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("help")
    Call<HelpResponse> getHelpList(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("getfilter")
    Call<GetFilterResponse> getfilter(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("setfilter")
    Call<ResponseBody> setfilter(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("resetfilter")
    Call<ResponseBody> resetfilter(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("logout")
    Call<ResponseBody> logout(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("deleteaccount")
    Call<ResponseBody> deleteAccount(@FieldMap Map<String, String> paramMap);

    /**
     * The search reply is parsed into its own model, SearchRestaurantResponse, rather than the
     * home items type.
     */
    @FormUrlEncoded
    @POST("searchrestaurant")
    Call<SearchRestaurantResponse> searchrestaurant(@FieldMap Map<String, String> paramMap);

    @FormUrlEncoded
    @POST("adddeviceid")
    Call<ResponseBody> adddeviceid(@FieldMap Map<String, String> paramMap);
}
