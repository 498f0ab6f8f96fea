package callbacks;

import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.zallavan.nagalandfastresult.ResultvActivity;

import app.ads.ImageLoadTask;

/**
 * The PDF view could not read the download: handled like a failed download.
 */
public final class ImageLoadErrorListener implements OnErrorListener {
    public final ImageLoadTask task;

    public ImageLoadErrorListener(ImageLoadTask task) {
        this.task = task;
    }

    @Override
    public final void onError(Throwable t) {
        this.task.activity.progressBar.setVisibility(View.GONE);
        this.task.activity.loaded = false;
        ResultvActivity.showErrorSnackbar(this.task.activity, this.task.activity.contentView);
    }
}
