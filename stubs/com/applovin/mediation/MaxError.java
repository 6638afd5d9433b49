// Stand-in for AppLovin MAX's MaxError (an ad SDK that would call its ad servers): the stand-in
// loaders never fail, so nothing creates one.
package com.applovin.mediation;

/**
 * Empty here; the SDK's MaxError has getCode and getMessage.
 */
public interface MaxError {
}
