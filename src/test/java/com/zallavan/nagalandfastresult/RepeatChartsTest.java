/*
 * Robolectric tests of the repeat-number chart menu and the WebView screen it opens. Each menu row
 * starts ShowwebActivity with its page address in the "pdf_url" extra. The viewer loads that
 * address and shows a progress bar while a page loads. It keeps followed links in the same WebView
 * and hides the bar with a toast when loading fails. The tests drive the WebViewClient callbacks
 * by hand, since nothing is loaded from the network.
 */
package com.zallavan.nagalandfastresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepeatChartsTest {
    private static final String CHARTS = "https://charts.example/repeatnumber/";
    private static final String RESULTS = "https://results.example/saralink/";

    @Test
    public void eachRowOpensItsChartPage() {
        ShowrepetedmenuActivity menu = Robolectric.buildActivity(ShowrepetedmenuActivity.class).setup().get();
        // Rows and pages are parallel arrays: the row at each index must open the page at the same
        // index.
        int[] rows = {R.id.layoutDearKarnataka, R.id.layoutDearWest, R.id.layoutDearNagaland, R.id.layoutDearKerala,
                R.id.layoutKerala, R.id.layoutPair_9, R.id.layoutFamilyYear, R.id.layoutNagaland_6, R.id.layoutNagaland_8,
                R.id.layoutNagaland_7, R.id.layoutNagaland_4, R.id.layoutNagaland_3, R.id.layoutNagaland_5};
        String[] pages = {CHARTS + "onecrorechartonepm.php", CHARTS + "onecrorechartsixpm.php",
                CHARTS + "onecrorecharteightpm.php", CHARTS + "onecrorechartalltime.php", CHARTS + "morning.php",
                CHARTS + "evening.php", CHARTS + "night.php", RESULTS + "morningtwodigitdata.php",
                RESULTS + "eveningtwodigitdata.php", RESULTS + "nighttwodigitdata.php",
                CHARTS + "repeattwodigitmorning.php", CHARTS + "repeattwodigitevening.php", CHARTS + "repeattwodigitnight.php"};
        for (int i = 0; i < rows.length; i++) {
            menu.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(ShowwebActivity.class.getName(), intent.getComponent().getClassName());
            // The key here is lowercase "pdf_url", unlike the "PDF_URL" key read by
            // ResultvActivity.
            assertEquals(pages[i], intent.getStringExtra("pdf_url"));
        }
    }

    @Test
    public void viewerLoadsThePageWithAProgressBar() {
        Intent intent = new Intent().putExtra("pdf_url", CHARTS + "night.php");
        ShowwebActivity viewer = Robolectric.buildActivity(ShowwebActivity.class, intent).setup().get();
        WebView web = viewer.findViewById(R.id.webView);
        assertEquals(CHARTS + "night.php", shadowOf(web).getLastLoadedUrl());
        // The long click handler must report the event consumed.
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));

        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, CHARTS + "night.php", null);
        // The bar shows from page start until the page finishes or fails.
        assertEquals(View.VISIBLE, viewer.progressBar.getVisibility());
        client.onPageFinished(web, CHARTS + "night.php");
        assertEquals(View.GONE, viewer.progressBar.getVisibility());

        // Returning true while loading the link itself keeps navigation inside this WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, CHARTS + "morning.php"));
        assertEquals(CHARTS + "morning.php", shadowOf(web).getLastLoadedUrl());

        client.onPageStarted(web, CHARTS + "morning.php", null);
        // The request is null; only the error's description reaches the toast checked below.
        client.onReceivedError(web, null, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertEquals(View.GONE, viewer.progressBar.getVisibility());
        assertEquals("Failed to load URL: net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }
}
