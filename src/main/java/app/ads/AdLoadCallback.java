/*
 * Receives the outcome of one interstitial load started by AdManager.loadAd and writes it into
 * that manager's shared fields. Either outcome clears isLoading, so a later loadAd call can start
 * a new request. A failure also sets ad to null, so showAdIfAllowed will request another load
 * instead of showing.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager adManager;

    public AdLoadCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("AdManager", "Ad successfully loaded.");
        this.adManager.ad = interstitialAd;
        this.adManager.isLoading = false;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AdManager", "Ad failed to load: " + loadAdError.getMessage());
        this.adManager.ad = null;
        this.adManager.isLoading = false;
    }
}
