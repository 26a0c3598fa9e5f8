// Stand-in for the ad network's SDK, which is not served: no ads are fetched or shown for real.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The AdChoices badge: a plain label. */
public class AdChoicesView extends TextView {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
