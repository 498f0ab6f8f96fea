package app.resources;

import sync.Lock;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public volatile boolean isClosed;
    public final Lock lock = new Lock();
    public final LinkedHashMap closeablesByKey = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();

    /**
     * Null is ignored. Any Exception from close is rethrown wrapped in RuntimeException, so close
     * failures still reach the caller.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
