package com.app.eodusersapp.External;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A retrofit Callback that hands a successful body to its own Callback.onSuccess, and an HTTP
 * error, an empty body or a network failure to onFailure.
 */
public class RetrofitBaseApi<T> implements retrofit2.Callback<T> {
    private final Callback<T> callback;

    public RetrofitBaseApi(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            callback.onSuccess(response.body());
        } else {
            callback.onFailure(new Exception("HTTP " + response.code() + " " + response.message()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        callback.onFailure(t);
    }

    public interface Callback<T> {
        void onSuccess(T response);

        void onFailure(Throwable error);
    }
}
