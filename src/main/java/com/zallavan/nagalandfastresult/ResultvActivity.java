/*
 * Shows a result PDF whose address arrives in the PDF_URL intent extra; onCreate starts an
 * ImageLoadTask on that address, and onDestroy cancels it. showErrorSnackbar builds a red,
 * centred, indefinite message bar with an OK action from the MessageBar classes and hands it to
 * MessageBarManager's queue under its lock. Its inputs are the activity, used for the screen
 * height, and a view from which a parent is searched.
 */
package com.zallavan.nagalandfastresult;

import snackbar.ActionClickListener;
import snackbar.MessageBar;
import snackbar.MessageBarCallback;
import snackbar.MessageBarLayout;
import snackbar.MessageBarRecord;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import base.BaseActivity;

import app.ads.AdManager;
import app.ads.ImageLoadTask;
import app.ads.ResultvClickListener;

import managers.MessageBarManager;

public class ResultvActivity extends BaseActivity {

    public PDFView pdfView;
    public View contentView;
    public ImageLoadTask loadTask;
    public ImageButton backButton;
    public ProgressBar progressBar;
    public boolean loaded = false;
    public String pdfUrl;

    public static void showErrorSnackbar(ResultvActivity activity, View contentView) {
        ViewGroup parentView = null;
        View view = contentView;
        // Walks up from contentView. A CoordinatorLayout or the android.R.id.content frame ends
        // the search; any other FrameLayout is kept as a fallback while the walk goes on, so the
        // outermost such frame wins if neither is met.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                parentView = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentView = (ViewGroup) view;
                    break;
                } else {
                    parentView = (ViewGroup) view;
                }
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            if (view == null) {
                break;
            }
        }
        // Reaching the root with no FrameLayout or CoordinatorLayout on the path is an error.
        if (parentView == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray ta = context.obtainStyledAttributes(MessageBar.STYLE_ATTRS);
        // Both attributes must resolve to a resource id for the mtrl layout to be chosen; -1 from
        // either one falls back to the design layout.
        int baseLayout = ta.getResourceId(0, -1);
        int contentLayout = ta.getResourceId(1, -1);
        ta.recycle();
        // attachToRoot is false, so the inflated content is not added to parentView here.
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(baseLayout != -1 && contentLayout != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parentView, false);
        MessageBar snackbar = new MessageBar(context, parentView, content, content);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView()
                .setText("Result not declared, please try again later.");
        snackbar.duration = Snackbar.LENGTH_INDEFINITE;
        MessageBarLayout snackbarView = snackbar.view;
        snackbarView.setBackgroundColor(Color.RED);
        TextView text = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        ViewGroup.LayoutParams params = snackbarView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.setMargins(0, 0, 0, 0);
            snackbarView.setLayoutParams(marginParams);
        }
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // Shifts the bar up by half the screen height; for example, a screen 2000 px tall gives
        // -1000 px.
        snackbarView.setTranslationY(-screenHeight / 2);
        ResultvClickListener dismissListener = new ResultvClickListener(snackbar, 3);
        SnackbarContentLayout innerLayout = (SnackbarContentLayout) snackbar.view.getChildAt(0);
        Button actionView = innerLayout.getActionView();
        // The literal is never empty, so only the else branch runs: the OK action is shown and
        // wired through ActionClickListener to dismissListener.
        if (TextUtils.isEmpty("OK")) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        } else {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("OK");
            actionView.setOnClickListener(new ActionClickListener(snackbar, dismissListener));
        }
        MessageBarManager snackbarManager = MessageBarManager.getInstance();
        // Starts as indefinite, so each case that does not take the requested value keeps the bar
        // on screen.
        int finalDuration = Snackbar.LENGTH_INDEFINITE;
        // duration was set to indefinite above, so finalDuration stays indefinite as the code
        // stands.
        int requestedDuration = snackbar.duration;
        // An indefinite duration is passed through unchanged. Any other value is adjusted on SDK
        // 29 and above by the accessibility recommended timeout. Below 29 it stays indefinite when
        // there is an action and touch exploration is on.
        if (requestedDuration != Snackbar.LENGTH_INDEFINITE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                finalDuration = snackbar.accessibilityManager.getRecommendedTimeoutMillis(requestedDuration,
                        (snackbar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0) | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if (!snackbar.hasAction || !snackbar.accessibilityManager.isTouchExplorationEnabled()) {
                finalDuration = requestedDuration;
            }
        }
        MessageBarCallback callback = snackbar.managerCallback;
        // All record fields are read and changed under the manager's lock.
        synchronized (snackbarManager.lock) {
            // If this bar is already showing, its record takes the new duration, and its pending
            // timeout is cleared and scheduled again.
            if (snackbarManager.isCurrent(callback)) {
                MessageBarRecord record = snackbarManager.currentRecord;
                record.duration = finalDuration;
                snackbarManager.handler.removeCallbacksAndMessages(record);
                snackbarManager.scheduleTimeout(snackbarManager.currentRecord);
            } else {
                boolean alreadyQueued = false;
                MessageBarRecord next = snackbarManager.nextRecord;
                // The queued record is matched by callback identity, so the same bar is updated in
                // place rather than queued twice.
                if (next != null && next.callback.get() == callback) {
                    alreadyQueued = true;
                }
                if (alreadyQueued) {
                    snackbarManager.nextRecord.duration = finalDuration;
                } else {
                    snackbarManager.nextRecord = new MessageBarRecord(finalDuration, callback);
                }
                MessageBarRecord current = snackbarManager.currentRecord;
                // When nothing is showing, or the current bar cannot be cancelled, the current
                // slot is cleared and the queued record is shown at once.
                if (current == null || !snackbarManager.cancelRecord(current, Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)) {
                    snackbarManager.currentRecord = null;
                    snackbarManager.showNextIfAny();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultv);
        AdManager.getInstance(this).showAdIfAllowed(this);
        this.contentView = findViewById(android.R.id.content);
        this.pdfView = (PDFView) findViewById(R.id.pdfView);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.backButton = (ImageButton) findViewById(R.id.backButton);
        // Without a PDF_URL extra, the activity shows a toast and finishes; the return keeps the
        // back button and load task from being set up.
        String stringExtra = getIntent().getStringExtra("PDF_URL");
        this.pdfUrl = stringExtra;
        if (stringExtra == null) {
            Toast.makeText(this, "Try After some time", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        this.backButton.setOnClickListener(new ResultvClickListener(this, 2));
        // Cancels an earlier task, if there is one, before replacing it, so it is not left running
        // alongside the new load.
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
        this.loadTask = new ImageLoadTask(this);
        this.loadTask.execute(this.pdfUrl);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the load when the activity is destroyed; loadTask is null here if onCreate ended
        // early for a missing URL.
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
    }
}
