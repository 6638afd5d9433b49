// Stand-in for Google AdMob's AdRequest (play-services-ads, not served whole here): it carries no
// targeting, as the app sets none.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
