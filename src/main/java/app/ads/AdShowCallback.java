package app.ads;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import base.BaseActivity;

/**
 * Follows one shown interstitial: counts the show against the hourly limit and, once the ad is
 * closed, lets it go and loads the next one.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    public final AdManager adManager;
    public final BaseActivity context;

    public AdShowCallback(AdManager adManager, BaseActivity context) {
        this.adManager = adManager;
        this.context = context;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        adManager.shownThisHour++;
        context.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE)
                .edit()
                .putInt("adsShownThisHour", adManager.shownThisHour)
                .apply();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        adManager.ad = null;
        adManager.loadAd(context);
    }
}
