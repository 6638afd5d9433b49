// Stand-in for AppLovin MAX's MaxAdPlacerSettings (an ad SDK that would call its ad servers): where
// MaxRecyclerAdapter places ads among the content rows.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Set;
import java.util.TreeSet;

public class MaxAdPlacerSettings {
    private final String adUnitId;
    private final Set<Integer> fixedPositions = new TreeSet<>();
    private int repeatingInterval;

    public MaxAdPlacerSettings(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void addFixedPosition(int position) {
        fixedPositions.add(position);
    }

    public Set<Integer> getFixedPositions() {
        return fixedPositions;
    }

    public int getRepeatingInterval() {
        return repeatingInterval;
    }

    public void setRepeatingInterval(int repeatingInterval) {
        this.repeatingInterval = repeatingInterval;
    }
}
