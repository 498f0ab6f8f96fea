package app.ads;

import android.view.View;

// Consumes long clicks so no context menu appears.
public final class ShowwebLongClickListener implements View.OnLongClickListener {
    public ShowwebLongClickListener() {
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Returning true marks the long click as handled, so no text selection or context menu
        // follows.
        return true;
    }
}
