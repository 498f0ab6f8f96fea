package app.ads;

import android.view.View;

import com.zallavan.nagalandfastresult.ResultvActivity;

import snackbar.MessageBar;

/**
 * Click listener of the result viewer. Id 2 closes the viewer, and any other id dismisses the
 * message bar.
 */
public final class ResultvClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public ResultvClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 2:
                ((ResultvActivity) this.target).finish();
                return;
            default:
                ((MessageBar) this.target).dismiss();
                return;
        }
    }
}
