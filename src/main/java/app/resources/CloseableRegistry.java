package app.resources;

import sync.Lock;

import com.google.android.gms.internal.ads.b_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public volatile boolean isClosed;
    public final Lock lock = new Lock();
    public final LinkedHashMap closeablesByKey = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();

    /**
     * Null is ignored. Any Exception from b_2.k is rethrown wrapped in RuntimeException, so close
     * failures still reach the caller.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                b_2.k(closeable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
