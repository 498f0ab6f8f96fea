package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import update.ResolutionResult;

/**
 * Stand-in for the Play in-app update service (the app store, which can't be had here). It answers
 * "no update available" (1) unless a test's own call to setAnswer sets another answer.
 */
public final class AppUpdateManager {
    private static int updateAvailability = 1;
    private static PendingIntent pendingIntent;

    /** For tests only: the answer that the next checks give. */
    public static void setAnswer(int availability, PendingIntent intent) {
        updateAvailability = availability;
        pendingIntent = intent;
    }

    /**
     * Returns an already completed task, while the real service answers asynchronously from the
     * Play Store.
     */
    public Task<ResolutionResult> getAppUpdateInfo() {
        ResolutionResult result = new ResolutionResult();
        result.updateAvailability = updateAvailability;
        result.pendingIntent = pendingIntent;
        return Tasks.forResult(result);
    }
}
