// Stand-in for the ad network's SDK, which is not served: no ads are fetched or shown for real.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
