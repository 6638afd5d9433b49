// Stand-in for AppLovin MAX's MaxAdListener (an ad SDK that would call its ad servers): the
// callbacks of a fullscreen ad that the app handles.
package com.applovin.mediation;

/**
 * Only three callbacks; the SDK's listener also has onAdDisplayed and the failure callbacks.
 */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdHidden(MaxAd ad);
}
