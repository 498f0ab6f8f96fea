package snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.ContentViewCallback;
import com.google.android.material.snackbar.Snackbar;

import managers.MessageBarManager;

/**
 * A message bar at the bottom of its parent. MessageBarManager decides when it shows; it then
 * appears in the parent, and leaves it when dismissed.
 */
public final class MessageBar {
    // Material's snackbar button and text view styles: a theme with both gets the Material layout.
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    public final MessageBarLayout view;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public boolean hasAction;
    public final MessageBarCallback managerCallback = new MessageBarCallback() {
        @Override
        public void show() {
            parent.addView(view);
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(view);
            MessageBarManager.getInstance().onDismissed(this);
        }
    };

    /**
     * The content appears at once, so its contentViewCallback, which animates it in, is not
     * needed.
     */
    public MessageBar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.parent = parent;
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.view = new MessageBarLayout(context);
        this.view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        this.view.addView(content);
    }

    public void dismiss() {
        MessageBarManager.getInstance().dismiss(managerCallback, Snackbar.Callback.DISMISS_EVENT_MANUAL);
    }
}
