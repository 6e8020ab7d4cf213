// Stand-in for the ads SDK: an interstitial that loads at once, shows nothing and reports itself
// closed at once, counting the requests and shows it gets.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public AdListener adListener;
    public int loadCount;
    public int showCount;
    boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        loadCount++;
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        showCount++;
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
