// Stand-in for AppLovin MAX's MaxAd (an ad SDK that would call its ad servers): a loaded stand-in ad.
package com.applovin.mediation;

/**
 * Empty here; the SDK's MaxAd has getters such as getAdUnitId.
 */
public interface MaxAd {
}
