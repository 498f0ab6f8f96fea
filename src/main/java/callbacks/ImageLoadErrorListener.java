package callbacks;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.zallavan.nagalandfastresult.ResultvActivity;

import app.ads.ImageLoadTask;

/**
 * The PDF view could not read the download: handled like a failed download.
 */
public final class ImageLoadErrorListener implements OnErrorListener {
    public final ImageLoadTask task;
    public final int id;

    public ImageLoadErrorListener(ImageLoadTask task, int id) {
        this.task = task;
        this.id = id;
    }

    @Override
    public final void onError(Throwable t) {
        this.task.activity.progressBar.setVisibility(8);
        this.task.activity.loaded = false;
        ResultvActivity.showErrorSnackbar(this.task.activity, this.task.activity.contentView);
    }
}
