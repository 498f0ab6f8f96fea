package app.ads;

import android.os.AsyncTask;
import android.view.View;

import com.zallavan.nagalandfastresult.ResultvActivity;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import callbacks.ImageLoadErrorListener;
import callbacks.ImageLoadSuccessListener;

// Downloads the document at the given URL and hands the stream to the viewer.
public final class ImageLoadTask extends AsyncTask<String, Void, InputStream> {
    public final ResultvActivity activity;

    public ImageLoadTask(ResultvActivity resultvActivity) {
        this.activity = resultvActivity;
    }

    @Override // android.os.AsyncTask
    public final InputStream doInBackground(String[] params) {
        try {
            // Only params[0] is used. A missing element throws inside the try and becomes a null
            // result.
            HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
            // Any status other than 200 closes the connection and returns null, which
            // onPostExecute handles as a failure.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return new BufferedInputStream(connection.getInputStream());
            }
            connection.disconnect();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(InputStream stream) {
        if (stream != null) {
            // The result of loading the stream into the viewer is reported through these two
            // listeners, not here.
            this.activity.pdfView.fromStream(stream).onLoad(new ImageLoadSuccessListener(this)).onError(new ImageLoadErrorListener(this)).load();
            return;
        }
        // Failure path: hide the progress bar, clear loaded, and show the error snackbar.
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.loaded = false;
        ResultvActivity.showErrorSnackbar(this.activity, this.activity.contentView);
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        // This runs on the UI thread before the download starts.
        this.activity.progressBar.setVisibility(View.VISIBLE);
    }
}
