package callbacks;

import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import app.ads.ImageLoadTask;

/**
 * The PDF view has shown the downloaded result: the progress bar goes away.
 */
public final class ImageLoadSuccessListener implements OnLoadCompleteListener {
    public final ImageLoadTask task;

    /** id names the call site (14, the result viewer); there is only one, so it is not kept. */
    public ImageLoadSuccessListener(ImageLoadTask task, int id) {
        this.task = task;
    }

    @Override
    public final void loadComplete(int nbPages) {
        this.task.activity.progressBar.setVisibility(View.GONE);
        this.task.activity.loaded = true;
    }
}
