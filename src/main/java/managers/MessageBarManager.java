package managers;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.material.snackbar.Snackbar;

import snackbar.MessageBarCallback;
import snackbar.MessageBarRecord;

/**
 * Shows one message bar at a time: the current one, and the next one that waits for it to go.
 */
public final class MessageBarManager {
    private static MessageBarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MessageBarRecord currentRecord;
    public MessageBarRecord nextRecord;

    public static synchronized MessageBarManager getInstance() {
        if (instance == null) {
            instance = new MessageBarManager();
        }
        return instance;
    }

    public boolean isCurrent(MessageBarCallback callback) {
        return currentRecord != null && currentRecord.callback.get() == callback;
    }

    /** Dismisses the record after its duration; an indefinite one stays. */
    public void scheduleTimeout(MessageBarRecord record) {
        if (record.duration == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        handler.postAtTime(() -> {
            synchronized (lock) {
                if (currentRecord == record) {
                    cancelRecord(record, Snackbar.Callback.DISMISS_EVENT_TIMEOUT);
                }
            }
        }, record, SystemClock.uptimeMillis() + record.duration);
    }

    /** False when the record's bar is gone already. */
    public boolean cancelRecord(MessageBarRecord record, int event) {
        MessageBarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNextIfAny() {
        if (nextRecord == null) {
            return;
        }
        currentRecord = nextRecord;
        nextRecord = null;
        MessageBarCallback callback = currentRecord.callback.get();
        if (callback == null) {
            currentRecord = null;
            return;
        }
        callback.show();
        scheduleTimeout(currentRecord);
    }

    public void dismiss(MessageBarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancelRecord(currentRecord, event);
            }
        }
    }

    /** The current bar has left its parent: the next one, if any, takes its place. */
    public void onDismissed(MessageBarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                showNextIfAny();
            }
        }
    }
}
