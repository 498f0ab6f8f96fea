package runnables;

import android.widget.TextView;

import app.ads.TextBounceAnimator;
import base.BaseActivity;

/**
 * Slides a label up and out; at the end of the slide TextBounceAnimator shows the new text. Id 8
 * is Eighpmgasing, 9 Onepmgasing, any other Sizpmgasing.
 */
public final class DispatchRunnable implements Runnable {
    public final BaseActivity activity;
    public final TextView textView;
    public final String finalText;
    public final int id;

    public DispatchRunnable(BaseActivity activity, TextView textView, String finalText, int id) {
        this.activity = activity;
        this.textView = textView;
        this.finalText = finalText;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // TextBounceAnimator's ids: 0 is Eighpmgasing, 1 Onepmgasing, 2 Sizpmgasing.
        int screen = this.id == 8 ? 0 : this.id == 9 ? 1 : 2;
        this.textView.animate().translationY(-this.textView.getHeight()).setDuration(300L)
                .setListener(new TextBounceAnimator(this.activity, this.textView, this.finalText, screen)).start();
    }
}
