// Stand-in for the mobile ads SDK, which is not rebuilt here. There is no network, so a load
// counts the ad as loaded at once and reports it on the main thread; showing uses the ad up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdLoaded());
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Displays nothing and never calls onAdClosed; the real ad shows and reports closing.
     */
    public void show() {
        loaded = false;
    }
}
