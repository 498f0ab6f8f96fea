/*
 * Two steps of the splash screen, chosen by id. Id 0 initializes the Mobile Ads SDK with the
 * activity as context, and any other id opens DashboardActivity and closes the splash.
 */
package app.ads;

import android.content.Intent;

import com.zallavan.nagalandfastresult.DashboardActivity;
import com.zallavan.nagalandfastresult.SplashActivity;
import com.google.android.gms.ads.MobileAds;

public final class SplashRunnable implements Runnable {
    public final int id;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity, int id) {
        this.id = id;
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0: {
                MobileAds.initialize(this.activity);
                return;
            }
            default: {
                this.activity.startActivity(new Intent(this.activity, DashboardActivity.class));
                // Finishing after the dashboard starts removes the splash from the back stack, so
                // pressing Back does not return to it.
                this.activity.finish();
                return;
            }
        }
    }
}
