// Stand-in for the ads SDK: no ad service is reached; it only lets the app's ad code run.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
