package snackbar;

import java.lang.ref.WeakReference;

/**
 * A bar waiting in, or holding, MessageBarManager's slot: its callback and how long it stays (-2:
 * until dismissed, otherwise milliseconds).
 */
public final class MessageBarRecord {
    public final WeakReference<MessageBarCallback> callback;
    public int duration;

    public MessageBarRecord(int duration, MessageBarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
