/*
 * Robolectric tests of ResultvActivity against a local HTTP server. Paths ending in ".pdf" return
 * a small two-page PDF, other paths an HTML page, and paths starting with "/missing" a 404. The
 * viewer downloads off the main thread, so the await helper polls while idling the main looper
 * until the load or error result has been posted. The tests then check the progress bar, the red
 * bar with its OK button, and the toast and finish when no address is given.
 */
package com.zallavan.nagalandfastresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultViewerTest {
    /**
     * A minimal document with a header and two page objects, so the page count comes out as 2; the
     * "/Type /Pages" object does not count as a page.
     */
    private static final String PDF = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
            + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n"
            + "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n%%EOF\n";

    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which open() reads back when it builds the
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean pdf = exchange.getRequestURI().getPath().endsWith(".pdf");
            byte[] body = (pdf ? PDF : "<html>no result</html>").getBytes(StandardCharsets.ISO_8859_1);
            // The 404 still carries a body, so the failure comes from the status, not from an
            // empty reply.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private ResultvActivity open(String path) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        return Robolectric.buildActivity(ResultvActivity.class, new Intent().putExtra("PDF_URL", url)).setup().get();
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, idling the main looper each time so
     * results posted from the download thread are delivered.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void servedPdfIsShown() throws Exception {
        ResultvActivity viewer = open("/ED151226.pdf");
        await(() -> viewer.loaded);
        assertEquals(View.GONE, viewer.progressBar.getVisibility());
        // A successful load shows no red bar.
        assertNull(viewer.findViewById(R.id.snackbar_text));
    }

    @Test
    public void failedDownloadOrNonPdfShowsTheRedBarUntilOk() throws Exception {
        // A 404 and a non-PDF page must both end in the same message.
        for (String path : new String[]{"/missing.pdf", "/page.php"}) {
            ResultvActivity viewer = open(path);
            await(() -> viewer.findViewById(R.id.snackbar_text) != null);
            assertEquals(View.GONE, viewer.progressBar.getVisibility());
            TextView message = viewer.findViewById(R.id.snackbar_text);
            assertEquals("Result not declared, please try again later.", message.getText().toString());
            Button ok = viewer.findViewById(R.id.snackbar_action);
            assertEquals("OK", ok.getText().toString());
            ok.performClick();
            // OK dismisses the bar.
            assertNull(viewer.findViewById(R.id.snackbar_text));
        }
    }

    @Test
    public void noAddressClosesWithAToastAndBackCloses() throws Exception {
        // Started with no "PDF_URL" extra, the viewer shows a toast and finishes.
        ResultvActivity empty = Robolectric.buildActivity(ResultvActivity.class).setup().get();
        assertEquals("Try After some time", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());

        ResultvActivity viewer = open("/ED151226.pdf");
        viewer.backButton.performClick();
        assertTrue(viewer.isFinishing());
        // The download ends before the server stops: a request cut by the stop can hang and hold
        // the tasks of the next tests.
        viewer.loadTask.get(30, TimeUnit.SECONDS);
    }
}
