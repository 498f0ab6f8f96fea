/*
 * Click handler for a menu screen that starts one of three result screens. The id fixed at
 * construction picks the target, and the intent is launched from the GnumbermenuActivity that owns
 * the listener.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.zallavan.nagalandfastresult.Eighpmgasing;
import com.zallavan.nagalandfastresult.GnumbermenuActivity;
import com.zallavan.nagalandfastresult.Onepmgasing;
import com.zallavan.nagalandfastresult.Sizpmgasing;

public final class MenuClickListener2 implements View.OnClickListener {
    public final int id;
    public final GnumbermenuActivity activity;

    public MenuClickListener2(GnumbermenuActivity gnumbermenuActivity, int id) {
        this.id = id;
        this.activity = gnumbermenuActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 opens Onepmgasing and 1 opens Sizpmgasing. Every other value, including negatives,
        // opens Eighpmgasing.
        switch (this.id) {
            case 0: {
                this.activity.startActivity(new Intent(this.activity, Onepmgasing.class));
                return;
            }
            case 1: {
                this.activity.startActivity(new Intent(this.activity, Sizpmgasing.class));
                return;
            }
            default: {
                this.activity.startActivity(new Intent(this.activity, Eighpmgasing.class));
                return;
            }
        }
    }
}
