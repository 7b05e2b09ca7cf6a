// Stand-in for the mobile ads SDK, which is not rebuilt here: the callbacks an ad makes.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
