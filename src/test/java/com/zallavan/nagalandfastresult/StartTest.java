/*
 * Robolectric test that runs the splash screen and follows it to the dashboard. Idling the main
 * looper for two seconds lets the splash's delayed start fire. The test then opens the dashboard
 * from that intent and prints its menu entries with their indices. It checks that there are
 * fourteen entries, the count DashboardTest's click indices rely on.
 */
package com.zallavan.nagalandfastresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its launcher does and prints the screen that is open after the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensTheDashboardAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing is started before the delay has run.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The dashboard is built from the very intent the splash sent.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        ViewGroup menu = dashboard.findViewById(R.id.menu);
        System.out.println("Open screen: " + dashboard.getClass().getSimpleName() + " (" + dashboard.getTitle() + ")");
        for (int i = 0; i < menu.getChildCount(); i++) {
            View entry = menu.getChildAt(i);
            System.out.println("  [" + i + "] " + ((TextView) entry).getText());
        }
        // Fourteen entries, matching the indices DashboardTest clicks.
        assertEquals(14, menu.getChildCount());
    }
}
