// Stand-in for AppLovin MAX's MaxAdPlacer (an ad SDK that would call its ad servers): the look and
// size of the ad rows that MaxRecyclerAdapter adds.
package com.applovin.mediation.nativeAds.adPlacer;

import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

public class MaxAdPlacer {
    MaxNativeAdViewBinder binder;
    int width;
    int height;

    /**
     * Only stores values; the SDK's placer loads ads itself.
     */
    public void setNativeAdViewBinder(MaxNativeAdViewBinder binder) {
        this.binder = binder;
    }

    public void setAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
