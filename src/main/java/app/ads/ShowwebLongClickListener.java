package app.ads;

import android.view.View;

import com.zallavan.nagalandfastresult.ShowwebActivity;

// Consumes long clicks so no context menu appears.
public final class ShowwebLongClickListener implements View.OnLongClickListener {
    public ShowwebLongClickListener() {
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = ShowwebActivity.staticFlag;
        // Returning true marks the long click as handled, so no text selection or context menu
        // follows.
        return true;
    }
}
