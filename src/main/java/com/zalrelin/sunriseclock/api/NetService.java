package com.zalrelin.sunriseclock.api;

import android.content.Context;

import retrofit.RestAdapter;

public class NetService {

    /**
     * The REST interface for the named endpoint, whose base URL is the string setting "<endpoint>_base_url".
     */
    public static RestApi getRestApi(String endpoint, Context context) {
        int urlId = context.getResources().getIdentifier(endpoint + "_base_url", "string", context.getPackageName());
        return new RestAdapter.Builder()
                .setEndpoint(context.getString(urlId))
                .build()
                .create(RestApi.class);
    }
}
