package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK entry point (an ad service, not rebuilt here). There is no
 * ad server to start, so initializing does nothing.
 */
public final class MobileAds {
    public static void initialize(Context context) {
    }
}
