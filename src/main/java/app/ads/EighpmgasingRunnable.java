/*
 * Runs one of two actions on an Eighpmgasing screen, chosen by id: id 0 calls loadSavedNumbers,
 * and any other id re-enables actionButton and clears numbersReady.
 */
package app.ads;

import com.zallavan.nagalandfastresult.Eighpmgasing;

public final class EighpmgasingRunnable implements Runnable {
    public final int id;
    public final Eighpmgasing activity;

    public EighpmgasingRunnable(Eighpmgasing eighpmgasing, int id) {
        this.id = id;
        this.activity = eighpmgasing;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any id other than 0, including negative values, falls to the default branch.
        switch (this.id) {
            case 0:
                this.activity.loadSavedNumbers();
                return;
            default:
                // Re-enables the button once the running action has finished
                this.activity.actionButton.setEnabled(true);
                this.activity.numbersReady = false;
                return;
        }
    }
}
