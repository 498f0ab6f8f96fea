package snackbar;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of a message bar: it holds the inflated content.
 */
public final class MessageBarLayout extends FrameLayout {
    public MessageBarLayout(Context context) {
        super(context);
    }
}
