/*
 * Runs one of two actions on an Onepmgasing screen, chosen by id: id 0 re-enables actionButton and
 * clears numbersReady, and any other id calls loadSavedNumbers.
 */
package app.ads;

import com.zallavan.nagalandfastresult.Onepmgasing;

public final class OnepmgasingRunnable implements Runnable {
    public final int id;
    public final Onepmgasing activity;

    public OnepmgasingRunnable(Onepmgasing onepmgasing, int id) {
        this.id = id;
        this.activity = onepmgasing;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This mapping is the reverse of EighpmgasingRunnable's, so ids cannot be copied between
        // the two classes unchanged.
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
