package actions;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zallavan.nagalandfastresult.Eighpmgasing;
import com.zallavan.nagalandfastresult.Onepmgasing;
import com.zallavan.nagalandfastresult.R;
import com.zallavan.nagalandfastresult.Sizpmgasing;

import app.ads.EighpmgasingRunnable;
import app.ads.MediaCompletionListener;
import app.ads.OnepmgasingRunnable;
import app.ads.SizpmgasingRunnable;
import base.BaseActivity;

/**
 * The generate button of a lucky-number screen: 4 is Eighpmgasing, 5 Onepmgasing, any other id
 * Sizpmgasing. The button stays disabled while a short tone plays and the eight labels slide to new
 * digits, one after another.
 */
public final class ClickAction implements View.OnClickListener {
    // Each label starts its slide this long after the one before it.
    private static final long STEP_MS = 200L;
    // The last label starts at 7 steps and slides for 300 ms, so all are done by then.
    private static final long DONE_MS = 1800L;

    public final BaseActivity activity;
    public final int id;

    public ClickAction(BaseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Handler handler = new Handler(Looper.getMainLooper());
        switch (this.id) {
            case 4: {
                Eighpmgasing screen = (Eighpmgasing) this.activity;
                screen.actionButton.setEnabled(false);
                screen.numbersReady = true;
                screen.player = play(new MediaCompletionListener(screen, 0));
                TextView[] labels = {screen.label1, screen.label2, screen.label3, screen.label4, screen.label5, screen.label6, screen.label7, screen.label8};
                for (int i = 0; i < labels.length; i++) {
                    screen.animateText(labels[i], screen.randomDigit(), i * STEP_MS);
                }
                handler.postDelayed(new EighpmgasingRunnable(screen, 1), DONE_MS);
                return;
            }
            case 5: {
                Onepmgasing screen = (Onepmgasing) this.activity;
                screen.actionButton.setEnabled(false);
                screen.numbersReady = true;
                screen.player = play(new MediaCompletionListener(screen, 1));
                TextView[] labels = {screen.label1, screen.label2, screen.label3, screen.label4, screen.label5, screen.label6, screen.label7, screen.label8};
                for (int i = 0; i < labels.length; i++) {
                    screen.animateText(labels[i], screen.randomDigit(), i * STEP_MS);
                }
                handler.postDelayed(new OnepmgasingRunnable(screen, 0), DONE_MS);
                return;
            }
            default: {
                Sizpmgasing screen = (Sizpmgasing) this.activity;
                screen.actionButton.setEnabled(false);
                screen.numbersReady = true;
                screen.player = play(new MediaCompletionListener(screen, 2));
                TextView[] labels = {screen.label1, screen.label2, screen.label3, screen.label4, screen.label5, screen.label6, screen.label7, screen.label8};
                for (int i = 0; i < labels.length; i++) {
                    screen.animateText(labels[i], screen.randomDigit(), i * STEP_MS);
                }
                handler.postDelayed(new SizpmgasingRunnable(screen, 0), DONE_MS);
                return;
            }
        }
    }

    private MediaPlayer play(MediaPlayer.OnCompletionListener listener) {
        MediaPlayer player = MediaPlayer.create(this.activity, R.raw.tone);
        player.setOnCompletionListener(listener);
        player.start();
        return player;
    }
}
