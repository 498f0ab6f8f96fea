/*
 * Robolectric tests of AdManager's interstitial flow: loading when a screen opens, showing on a
 * later screen, counting shows per hour in the "AdPrefs" preferences, and the cases where no ad is
 * loaded. The tests reach into the static AdManager.instance and its fields, so each test first
 * clears the singleton. The next opened screen then builds a fresh manager that reads the saved
 * counters back. Screens are opened through a helper that idles the main looper, so the ad
 * callbacks posted during setup have run before anything is asserted.
 */
package com.zallavan.nagalandfastresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdLoadCallback;
import app.ads.AdManager;
import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private SharedPreferences adPrefs;

    @Before
    public void freshStart() {
        // Without this, a manager left over from an earlier test would keep its fields, and the
        // restart and limit cases could not be checked.
        AdManager.instance = null;
        adPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("AdPrefs", Context.MODE_PRIVATE);
    }

    private static <T extends BaseActivity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Idling runs the load and show callbacks posted while the activity was set up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void openingScreensLoadsThenShowsAndCountsAds() {
        // The first screen only loads an ad: the count stays 0 until a later screen shows it.
        open(Onepmgasing.class);
        AdManager ads = AdManager.instance;
        InterstitialAd first = ads.ad;
        assertNotNull(first);
        assertEquals(0, ads.shownThisHour);

        open(ResultvActivity.class);
        assertEquals(1, ads.shownThisHour);
        assertEquals(1, adPrefs.getInt("adsShownThisHour", 0));
        // The shown ad was let go and the next one loaded.
        assertNotNull(ads.ad);
        assertFalse(first == ads.ad);

        // A restart reads the count back, loads a new ad, and counts on.
        AdManager.instance = null;
        open(Onepmgasing.class);
        assertEquals(1, AdManager.instance.shownThisHour);
        open(Onepmgasing.class);
        assertEquals(2, AdManager.instance.shownThisHour);
    }

    @Test
    public void fifthShowInAnHourIsRefusedUntilTheHourIsOver() {
        // Four shows stamped with the current time put the manager at its hourly limit before the
        // screen opens and reads them.
        adPrefs.edit().putInt("adsShownThisHour", 4).putLong("lastResetTime", System.currentTimeMillis()).commit();
        Onepmgasing screen = open(Onepmgasing.class);
        AdManager ads = AdManager.instance;
        ads.ad = new InterstitialAd();
        InterstitialAd waiting = ads.ad;
        ads.showAdIfAllowed(screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ads.shownThisHour);
        assertSame(waiting, ads.ad);

        // Moving the reset time back by 3,600,000 ms (one hour) ends the window, so the counter
        // restarts and this show leaves it at 1, not 5.
        ads.lastResetTime -= 3_600_000L;
        ads.showAdIfAllowed(screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ads.shownThisHour);
        assertEquals(1, adPrefs.getInt("adsShownThisHour", 0));
    }

    @Test
    public void noNetworkMeansNoShowAndNoLoad() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the code under test.
        shadowOf(network).setActiveNetworkInfo(null);
        open(Onepmgasing.class);
        assertNull(AdManager.instance.ad);
        assertFalse(AdManager.instance.isLoading);
    }

    @Test
    public void failedLoadClearsTheAdSoTheNextOpeningRetries() {
        open(Onepmgasing.class);
        AdManager ads = AdManager.instance;
        // The flag is set as if a load were in flight, so the test can see the failure callback
        // clear it.
        ads.isLoading = true;
        new AdLoadCallback(ads).onAdFailedToLoad(new LoadAdError("No fill"));
        assertNull(ads.ad);
        assertFalse(ads.isLoading);
        open(Onepmgasing.class);
        assertNotNull(ads.ad);
    }
}
