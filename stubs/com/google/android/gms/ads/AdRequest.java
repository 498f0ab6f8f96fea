package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request (an ad service, not rebuilt here). It carries
 * nothing.
 */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
