/*
 * Caches one fetched ServerResponse together with whether the fetch succeeded and when it
 * happened, under a store key chosen from the settings type. Callers set the response, the success
 * flag and the timestamp, then ask isValid whether the cached data is still usable.
 */
package com.zalrelin.sunriseclock.api;

import com.zalrelin.sunriseclock.api.response.ServerResponse;

// this class represents messages by type what were receiving into client
public class ServerData {
    private String storeKey;

    // store data
    private ServerResponse srvResp;
    private boolean fetchedOk;
    private long fetchTs;

    public ServerData(TypeOfSettings type) {
        // Only the settings type gets a store key; update and none leave storeKey null until
        // setStoreKey is called.
        if (type == TypeOfSettings.settings) {
            storeKey = "SETTINGS_SETTINGS_KEY";
        }

        srvResp = null;
        fetchedOk = false;
        fetchTs = 0;
    }

    // valid data is not older than a minute and is fetched ok
    public boolean isValid() {
        // All three conditions must hold; e.g. with fetchTs = 1,000,000 ms it stays valid while
        // the clock reads up to 1,059,999 ms, and a fresh instance with fetchTs 0 and fetchedOk
        // false is never valid.
        return fetchedOk && System.currentTimeMillis() - fetchTs < 60000L && srvResp != null;
    }

    public String getStoreKey() {
        return storeKey;
    }

    public void setStoreKey(String storeKey) {
        this.storeKey = storeKey;
    }

    public ServerResponse getSrvResp() {
        return srvResp;
    }

    public void setSrvResp(ServerResponse srvResp) {
        this.srvResp = srvResp;
        normalizeServerData();
    }

    public boolean isFetchedOk() {
        return fetchedOk;
    }

    public void setFetchedOk(boolean fetchedOk) {
        this.fetchedOk = fetchedOk;
    }

    public long getFetchTs() {
        return fetchTs;
    }

    public void setFetchTs(long fetchTs) {
        this.fetchTs = fetchTs;
    }

    private void normalizeServerData() {
    }
}
