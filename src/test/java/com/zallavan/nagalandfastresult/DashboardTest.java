/*
 * Robolectric tests of DashboardActivity: which screen or system action each menu entry starts,
 * the result address each entry passes as "PDF_URL", the date picker, the in-app update flow and
 * the notification permission answer. Each test opens a fresh dashboard through a helper that
 * idles the looper and discards the permission request the dashboard starts on its own. Menu
 * entries are clicked by their child index, so the tests depend on the order of the children in
 * the menu layout. An after-test hook puts the update answer back so one test's update cannot
 * start a flow in the next.
 */
package com.zallavan.nagalandfastresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.ResolutionListener;
import update.ResolutionResult;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Prefix shared by the dated result addresses checked below.
     */
    private static final String UPLOADS = "https://nagalandstatelotterysambad.com/wp-content/uploads/";

    @After
    public void noUpdate() {
        // Restores the answer the other tests expect, with no pending intent, after a test that
        // offered an update.
        AppUpdateManager.setAnswer(1, null);
    }

    private DashboardActivity open() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the notification permission request, which the dashboard starts itself.
        shadowOf(dashboard).clearNextStartedActivities();
        return dashboard;
    }

    /**
     * Returns null when the click starts no activity, as for the entry that only opens a dialog.
     */
    private Intent click(DashboardActivity dashboard, int action) {
        ((ViewGroup) dashboard.findViewById(R.id.menu)).getChildAt(action).performClick();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // Explicit intents are named by short class name, such as ".ResultvActivity"; implicit
        // ones, such as the view and chooser intents, by their action.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName();
    }

    @Test
    public void eachEntryOpensWhatItsActionSays() {
        DashboardActivity dashboard = open();
        // Index 4 expects null because it opens the date picker, checked after the loop, rather
        // than an activity.
        String[] expected = {".GnumbermenuActivity", ".ShowrepetedmenuActivity", Intent.ACTION_VIEW, Intent.ACTION_CHOOSER,
                null, ".ResultvActivity", ".ResultvActivity", ".ResultvActivity", ".ResultvActivity", ".ResultvActivity",
                ".ResultvActivity", ".PolicyActivity", ".PrivacyActivity", ".DisclaimerActivity"};
        for (int action = 0; action < expected.length; action++) {
            Intent intent = click(dashboard, action);
            assertEquals("action " + action, expected[action], intent == null ? null : target(intent));
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void todaysResultsUseTodaysDateAndTheirPrefix() {
        DashboardActivity dashboard = open();
        Calendar now = Calendar.getInstance();
        // The %% escape survives as %s for a second format call, which fills in the prefix: for a
        // given day this yields "YYYY/MM/" followed by the prefix and "DDMMYY.pdf".
        String date = String.format("%1$tY/%1$tm/%%s%1$td%1$tm%1$ty.pdf", now);
        // Entries 5, 6 and 7 differ only in the prefix MD, DD and ED; entry 9 is a fixed merged
        // file.
        assertEquals(UPLOADS + String.format(date, "MD"), click(dashboard, 5).getStringExtra("PDF_URL"));
        assertEquals(UPLOADS + String.format(date, "DD"), click(dashboard, 6).getStringExtra("PDF_URL"));
        assertEquals(UPLOADS + String.format(date, "ED"), click(dashboard, 7).getStringExtra("PDF_URL"));
        assertEquals("https://pdf-host.example/mergepdftwo/pdfs/merged_last_3_days.pdf", click(dashboard, 9).getStringExtra("PDF_URL"));
    }

    @Test
    public void pickedDateOpensThatDatesResult() {
        DashboardActivity dashboard = open();
        click(dashboard, 4);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(R.style.DatePickerTheme, ((ContextThemeWrapper) picker.getContext()).getThemeResId());
        Calendar lastYear = Calendar.getInstance();
        // Six months back keeps the picked date valid whatever the day of the month.
        lastYear.add(Calendar.MONTH, -6);
        picker.updateDate(lastYear.get(Calendar.YEAR), lastYear.get(Calendar.MONTH), lastYear.get(Calendar.DAY_OF_MONTH));
        // A device set to a locale with its own digits still sends ASCII digits in the address.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restored in finally so a failing click cannot leave the Arabic locale in place for
            // later tests.
            Locale.setDefault(before);
        }
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(".ResultvActivity", target(intent));
        // Locale.US gives the ASCII digits the address must keep.
        assertEquals(String.format(Locale.US, "https://pdf-host.example/datewisepdf/index.php?day=%1$td&month=%1$tm&year=%1$tY", lastYear),
                intent.getStringExtra("PDF_URL"));
    }

    @Test
    public void anAvailableUpdateWithAnIntentStartsTheFlowOnce() {
        assertNull(shadowOf(open()).getLastIntentSenderRequest());

        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // An available update with no pending intent must still start nothing.
        AppUpdateManager.setAnswer(2, null);
        assertNull(shadowOf(open()).getLastIntentSenderRequest());

        AppUpdateManager.setAnswer(2, intent);
        DashboardActivity dashboard = open();
        ShadowActivity.IntentSenderRequest request = shadowOf(dashboard).getLastIntentSenderRequest();
        // The update flow is started with request code 100.
        assertEquals(100, request.requestCode);

        ResolutionResult answer = new ResolutionResult();
        answer.updateAvailability = 2;
        answer.pendingIntent = intent;
        answer.flowStarted = true;
        // A second answer that reports the flow as already started must not send another request,
        // so the same request object is still the last one.
        new ResolutionListener(dashboard).onSuccess(answer);
        assertSame(request, shadowOf(dashboard).getLastIntentSenderRequest());
    }

    @Test
    public void refusedNotificationPermissionShowsTheToast() {
        DashboardActivity dashboard = open();
        ShadowActivity.PermissionsRequest asked = shadowOf(dashboard).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);

        // A granted permission shows no toast.
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(0, ShadowToast.shownToastCount());
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // The text must match exactly, including its spelling and trailing space.
        assertEquals("Notification Permision Is Required Fast Update ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staticScreensShowTheirText() {
        Class<?>[] screens = {DisclaimerActivity.class, PolicyActivity.class, PrivacyActivity.class};
        String[] titles = {"Disclaimer", "Policy", "Privacy"};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            // The first child of the content view is a scroll container whose first child holds
            // the text, which starts with the title and a newline.
            ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(((TextView) scroll.getChildAt(0)).getText().toString().startsWith(titles[i] + "\n"));
        }
    }
}
