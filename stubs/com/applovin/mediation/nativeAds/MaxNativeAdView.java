// Stand-in for AppLovin MAX's MaxNativeAdView (an ad SDK that would call its ad servers): the
// binder's layout, whose title shows the ad unit of the stand-in ad it renders, with a short body and
// a one-word call to action.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Activity activity) {
        super(activity);
        this.binder = binder;
        LayoutInflater.from(activity).inflate(binder.layoutResourceId, this);
    }

    public void render(String adUnitId) {
        setText(binder.titleTextViewId, adUnitId);
        setText(binder.bodyTextViewId, "Stand-in native ad");
        setText(binder.callToActionButtonId, "Open");
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
