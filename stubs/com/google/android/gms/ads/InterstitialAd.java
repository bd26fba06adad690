// Stand-in for the Google Mobile Ads SDK's InterstitialAd; only what the app calls. It never fills an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void loadAd(AdRequest request) {
    }
}
