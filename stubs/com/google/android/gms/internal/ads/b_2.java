package com.google.android.gms.internal.ads;

/**
 * Stand-in for a helper of the Google Mobile Ads SDK (an ad service, not rebuilt here): closes what
 * it is given and lets the close's exception through.
 */
public final class b_2 {
    public static void k(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
