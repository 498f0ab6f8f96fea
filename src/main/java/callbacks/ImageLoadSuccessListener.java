package callbacks;

import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import app.ads.ImageLoadTask;

/**
 * The PDF view has shown the downloaded result: the progress bar goes away.
 */
public final class ImageLoadSuccessListener implements OnLoadCompleteListener {
    public final ImageLoadTask task;

    public ImageLoadSuccessListener(ImageLoadTask task) {
        this.task = task;
    }

    @Override
    public final void loadComplete(int nbPages) {
        this.task.activity.progressBar.setVisibility(View.GONE);
        this.task.activity.loaded = true;
    }
}
