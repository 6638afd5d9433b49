// Stand-in for AppLovin MAX's MaxInterstitialAd (an ad SDK that would call its ad servers): loadAd
// readies a stand-in ad and reports it on the main thread, later, as the SDK delivers
// asynchronously; showAd shows it as a plain fullscreen dialog with the ad unit as its text and a
// close control. A tap on the text reports a click, and closing the dialog reports it hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Sends no request and never fails, unlike the SDK, which can report onAdLoadFailed.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ad = new MaxAd() { };
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    // An ad shows once: the next show needs the next loadAd.
    public void showAd() {
        MaxAd shown = ad;
        if (shown == null) {
            return;
        }
        ad = null;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(dialog.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(dialog.getContext());
        text.setText(adUnitId);
        text.setOnClickListener(v -> listener.onAdClicked(shown));
        layout.addView(text);
        Button close = new Button(dialog.getContext());
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> listener.onAdHidden(shown));
        // No display callback follows, unlike the SDK, whose listener gets onAdDisplayed.
        dialog.show();
    }
}
