package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen callback (an ad service, not rebuilt here):
 * told when an ad was shown and when it was closed.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
