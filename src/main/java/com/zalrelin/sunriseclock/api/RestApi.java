package com.zalrelin.sunriseclock.api;

import com.zalrelin.sunriseclock.api.response.ServerResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * The REST calls to the app's servers; each query parameter is named as the SettingsRequest field.
 */
public interface RestApi {

    @GET("/settings")
    void getSettings(@Query("tv") int tv, @Query("t") int t, @Query("l") String l, @Query("c") String c,
                     @Query("cr") String cr, @Query("e") int e, @Query("ds") String ds, @Query("dst") float dst,
                     @Query("s") String s, @Query("p") String p, @Query("sv") int sv,
                     Callback<ServerResponse> callback);
}
