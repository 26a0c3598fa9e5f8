/*
 * Callback that receives fetched server data as a raw string for the caller to parse.
 */
package com.zalrelin.sunriseclock.api.response;

public interface OnFetchServerDataCallback {

    void onFetchedServerData(String dataStr);
}
