/*
 * Holds one process-wide interstitial ad and a persisted hourly show counter, created through
 * getInstance, which restores the counter from the AdPrefs preferences. loadAd starts at most one
 * request at a time, and AdLoadCallback later fills ad and clears isLoading. showAdIfAllowed
 * resets the counter once an hour has passed since lastResetTime and refuses once the count
 * reaches four. It shows the ad only while a network is connected, and requests a load when no ad
 * is held.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import base.BaseActivity;

public final class AdManager {
    public static AdManager instance;

    public InterstitialAd ad;
    public int shownThisHour;
    public long lastResetTime;
    public boolean isLoading;

    private static final String AD_UNIT_ID =
            "YOUR_AD_UNIT_ID";

    public void loadAd(BaseActivity context) {
        // Returns early while a request is running or an ad is already held, so repeated calls
        // don't stack requests. isLoading is set before the post, so a second call made before the
        // load runs is also rejected.
        if (isLoading || ad != null) return;

        if (TextUtils.isEmpty(AD_UNIT_ID)) {
            Log.e("AdManager", "Ad unit ID is missing or invalid.");
            return;
        }

        isLoading = true;
        // The request is posted to the main looper, so it runs on the main thread in a later
        // message even when loadAd is called from another thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(context, AD_UNIT_ID, request, new AdLoadCallback(this));
        });
    }

    public void showAdIfAllowed(BaseActivity context) {
        long now = System.currentTimeMillis();

        // The window is one hour, counted from the last reset rather than sliding.
        // It is saved so the count survives restarts.
        if (now - lastResetTime >= DateUtils.HOUR_IN_MILLIS) {
            shownThisHour = 0;
            lastResetTime = now;
            context.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("adsShownThisHour", shownThisHour)
                    .putLong("lastResetTime", lastResetTime)
                    .apply();
        }

        // The limit is four per window: once shownThisHour reaches 4, later calls return here
        // before the network is checked.
        if (shownThisHour >= 4) {
            Log.d("AdManager", "Ad limit reached or no internet.");
            return;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so the null test
        // comes before isConnected.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
            if (ad != null) {
                Log.d("AdManager", "Showing ad...");
                ad.show(context);

                ad.setFullScreenContentCallback(new AdShowCallback(this, context));
            } else {
                Log.d("AdManager", "No ad to show. Preloading next ad.");
                // Nothing is shown on this call. The load started here lets a later call show the
                // ad.
                loadAd(context);
            }
        } else {
            Log.d("AdManager", "Ad limit reached or no internet.");
        }
    }

    /**
     * Synchronized, so two threads racing on the first call still create one instance. The context
     * is read only on that first call, to open the preferences.
     */
    public static synchronized AdManager getInstance(BaseActivity context) {
        if (instance == null) {
            AdManager manager = new AdManager();
            manager.isLoading = false;

            SharedPreferences prefs = context.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE);
            manager.shownThisHour = prefs.getInt("adsShownThisHour", 0);
            // When no reset time is saved, the window starts now, so a first run gets a full hour
            // before its first reset.
            manager.lastResetTime = prefs.getLong("lastResetTime", System.currentTimeMillis());

            instance = manager;
        }
        return instance;
    }
}
