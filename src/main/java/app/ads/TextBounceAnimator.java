/*
 * Listener for the end of a text slide on one of three screens. It resets the view's vertical
 * offset and sets the stored text. Then, on a coin flip from that screen's shared random field, it
 * plays a bounce that shrinks as it goes. The id decides which screen class the BaseActivity is
 * cast to.
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import base.BaseActivity;

import com.zallavan.nagalandfastresult.Eighpmgasing;
import com.zallavan.nagalandfastresult.Onepmgasing;
import com.zallavan.nagalandfastresult.Sizpmgasing;

// Shows the new text when the slide ends and sometimes adds a bounce.
public final class TextBounceAnimator extends AnimatorListenerAdapter {
    public final int id;
    public final TextView textView;
    public final String text;
    public final BaseActivity activity;

    public TextBounceAnimator(BaseActivity activity, TextView textView, String text, int id) {
        this.id = id;
        this.activity = activity;
        this.textView = textView;
        this.text = text;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Id 0 expects Eighpmgasing, 1 expects Onepmgasing, and any other value expects
        // Sizpmgasing. A mismatch throws ClassCastException.
        switch (this.id) {
            case 0: {
                // Setting translationY back to 0 first returns the view to its place after the
                // slide, so the bounce and any later slide start from a known offset.
                this.textView.setTranslationY(0.0f);
                this.textView.setText(this.text);
                Eighpmgasing eighpmgasing = (Eighpmgasing) this.activity;
                // nextBoolean gives about a one-in-two chance, so roughly half of the text changes
                // bounce.
                if (eighpmgasing.random.nextBoolean()) {
                    // The keyframes swing up and down with shrinking size (30, 25, 20, 15, 10, 5,
                    // then 2 pixels) and alternate sign. They end at 0 so the view settles in
                    // place. Over the 2200 ms, the decelerating interpolator moves fast at the
                    // start and slowly near the end.
                    ObjectAnimator bounce = ObjectAnimator.ofFloat(this.textView, "translationY", 0.0f, -30.0f, 25.0f, -20.0f, 15.0f, -10.0f, 5.0f, -2.0f, 0.0f).setDuration(2200L);
                    bounce.setInterpolator(new DecelerateInterpolator());
                    bounce.start();
                    return;
                }
                return;
            }
            case 1: {
                this.textView.setTranslationY(0.0f);
                this.textView.setText(this.text);
                Onepmgasing onepmgasing = (Onepmgasing) this.activity;
                if (onepmgasing.random.nextBoolean()) {
                    ObjectAnimator bounce = ObjectAnimator.ofFloat(this.textView, "translationY", 0.0f, -30.0f, 25.0f, -20.0f, 15.0f, -10.0f, 5.0f, -2.0f, 0.0f).setDuration(2200L);
                    bounce.setInterpolator(new DecelerateInterpolator());
                    bounce.start();
                    return;
                }
                return;
            }
            default: {
                this.textView.setTranslationY(0.0f);
                this.textView.setText(this.text);
                Sizpmgasing sizpmgasing = (Sizpmgasing) this.activity;
                if (sizpmgasing.random.nextBoolean()) {
                    ObjectAnimator bounce = ObjectAnimator.ofFloat(this.textView, "translationY", 0.0f, -30.0f, 25.0f, -20.0f, 15.0f, -10.0f, 5.0f, -2.0f, 0.0f).setDuration(2200L);
                    bounce.setInterpolator(new DecelerateInterpolator());
                    bounce.start();
                    return;
                }
                return;
            }
        }
    }
}
