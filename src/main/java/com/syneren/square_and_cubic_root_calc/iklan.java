/*
 * Manages a banner ad that is loaded on request and an interstitial that is shown on some button
 * presses. The constructor initializes the ads library, sets up the interstitial and preloads it.
 * A new interstitial is requested after each close so that one is ready for the next qualifying
 * press.
 */
package com.syneren.square_and_cubic_root_calc;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class iklan {
    Context context;
    InterstitialAd iad;
    AdRequest adRequest, adRequest1;
    SimpanPreferences preferences;

    iklan(Context context) {
        this.context = context;
        preferences = new SimpanPreferences(context);
        MobileAds.initialize(context, this.context.getString(R.string.iklan));
        iad = new InterstitialAd(context);
        iad.setAdUnitId(context.getString(R.string.terestrial));
        iad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                mintaIklan();
            }
        });
        mintaIklan();
    }

    protected void tampilIklanKecil(AdView iklanKecil) {

        adRequest = new AdRequest.Builder().build();
        iklanKecil.loadAd(adRequest);
    }

    protected void mintaIklan() {
        adRequest1 = new AdRequest.Builder().build();
        iad.loadAd(adRequest1);
    }

    void tampilIklan() {
        // A qualifying press while the interstitial is still loading shows nothing.
        if (iad.isLoaded()) {
            iad.show();
        }

    }

    protected void iklanMuncul() {
        // Each call counts one press; for example, the 4th press with a loaded ad shows it and
        // requests the next one.
        preferences.hitungKlik();
        if(preferences.iklanTampil()) {
                tampilIklan();
                mintaIklan();
        }
    }
}
