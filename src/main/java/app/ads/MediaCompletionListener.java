/*
 * Completion callback that releases the MediaPlayer held by one of three screen types and nulls
 * that field. The id given at construction decides which class the shared BaseActivity reference
 * is cast to.
 */
package app.ads;

import android.media.MediaPlayer;

import base.BaseActivity;

import com.zallavan.nagalandfastresult.Eighpmgasing;
import com.zallavan.nagalandfastresult.Onepmgasing;
import com.zallavan.nagalandfastresult.Sizpmgasing;

// Releases the finished player of the screen selected by id.
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int id;
    public final BaseActivity activity;

    public MediaCompletionListener(BaseActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The id must match the activity's real class: 0 expects Eighpmgasing, 1 Onepmgasing,
        // anything else Sizpmgasing, or the cast throws ClassCastException. The activity's player
        // field is released, not the callback argument, so that field must be non-null here.
        switch (this.id) {
            case 0:
                Eighpmgasing eighpmgasing = (Eighpmgasing) this.activity;
                eighpmgasing.player.release();
                // Nulling the field after release keeps later code from reusing a released player.
                eighpmgasing.player = null;
                return;
            case 1:
                Onepmgasing onepmgasing = (Onepmgasing) this.activity;
                onepmgasing.player.release();
                onepmgasing.player = null;
                return;
            default:
                Sizpmgasing sizpmgasing = (Sizpmgasing) this.activity;
                sizpmgasing.player.release();
                sizpmgasing.player = null;
                return;
        }
    }
}
