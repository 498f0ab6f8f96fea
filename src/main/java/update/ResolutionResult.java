package update;

import android.app.PendingIntent;

/**
 * The update service's answer: whether an update is available, and the intent that starts its
 * flow.
 */
public final class ResolutionResult {
    public PendingIntent pendingIntent;
    // 1: no update available, 2: update available, 3: an update is already in progress.
    public int updateAvailability;
    public boolean flowStarted;
}
