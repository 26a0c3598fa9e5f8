// Stand-in for the ad network's SDK, which is not served: no ads are fetched or shown for real.
package com.facebook.ads;

public interface Ad {
}
