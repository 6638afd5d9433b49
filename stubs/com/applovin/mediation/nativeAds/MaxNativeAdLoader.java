// Stand-in for AppLovin MAX's MaxNativeAdLoader (an ad SDK that would call its ad servers): loadAd
// renders a stand-in ad into the given view and reports it on the main thread, later, as the SDK
// delivers asynchronously (the app sets its listener after loadAd).
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Sends no request and never calls onNativeAdLoadFailed, unlike the SDK.
     */
    public void loadAd(MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(() -> {
            view.render(adUnitId);
            if (listener != null) {
                listener.onNativeAdLoaded(view, new MaxAd() { });
            }
        });
    }

    // A stand-in ad holds nothing to free.
    public void destroy(MaxAd ad) {
    }
}
