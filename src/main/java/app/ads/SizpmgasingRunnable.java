/*
 * Runs one of two actions on a Sizpmgasing screen, chosen by id: id 0 re-enables actionButton and
 * clears numbersReady, and every other id calls loadSavedNumbers.
 */
package app.ads;

import com.zallavan.nagalandfastresult.Sizpmgasing;

public final class SizpmgasingRunnable implements Runnable {
    public final int id;
    public final Sizpmgasing activity;

    public SizpmgasingRunnable(Sizpmgasing sizpmgasing, int id) {
        this.id = id;
        this.activity = sizpmgasing;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This is the same mapping as OnepmgasingRunnable and the reverse of EighpmgasingRunnable,
        // so an id cannot be reused across those classes unchanged.
        switch (this.id) {
            case 0:
                // Re-enables the button once the running action has finished
                this.activity.actionButton.setEnabled(true);
                this.activity.numbersReady = false;
                return;
            default:
                this.activity.loadSavedNumbers();
                return;
        }
    }
}
