// Stand-in for the ads SDK: the callback that the app overrides when an ad is closed.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
