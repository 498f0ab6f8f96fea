package snackbar;

import android.view.View;

/**
 * The bar's action: runs its listener, then dismisses the bar.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final MessageBar bar;
    public final View.OnClickListener listener;

    public ActionClickListener(MessageBar bar, View.OnClickListener listener) {
        this.bar = bar;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
        this.bar.dismiss();
    }
}
