/*
 * Serves the dashboard as two callbacks. onSuccess takes an update-check result and, when its
 * availability is 2 and it carries a pending intent, launches that intent for a result with
 * request code 100. onResult shows a short toast when the permission result it receives is false.
 */
package app.ads;

import android.app.PendingIntent;
import android.widget.Toast;

import com.zallavan.nagalandfastresult.DashboardActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

import result.ResultCallback;
import update.ResolutionResult;
import update.Resolver;

public final class ResolutionListener implements ResultCallback, OnSuccessListener {

    public final DashboardActivity activity;

    public ResolutionListener(DashboardActivity activity) {
        this.activity = activity;
    }

    // OnSuccessListener
    @Override
    public void onSuccess(Object obj) {
        ResolutionResult result = (ResolutionResult) obj;
        PendingIntent pendingIntent = result.pendingIntent;

        // Only availability value 2 continues; any other value returns without doing anything.
        if (result.updateAvailability == 2) {
            Resolver.prepare();
            if (pendingIntent != null) {
                try {
                    Objects.requireNonNull(activity.updateManager);
                    Resolver.prepare();
                    // flowStarted is set before the launch, so a second onSuccess with the same
                    // result object doesn't start the flow twice.
                    if (!result.flowStarted) {
                        result.flowStarted = true;
                        activity.startIntentSenderForResult(
                                pendingIntent.getIntentSender(),
                                100, null, 0, 0, 0, null);
                    }
                } catch (Exception e) {
                    // Any exception from the null check or the launch is printed here and goes no
                    // further, so the dashboard keeps running without the update flow.
                    e.printStackTrace();
                }
            }
        }
    }

    // ResultCallback
    @Override
    public void onResult(Object obj) {
        Boolean isGranted = (Boolean) obj;
        // Unboxing throws NullPointerException if null is passed in.
        if (!isGranted) {
            Toast.makeText(activity, "Notification Permision Is Required Fast Update ", Toast.LENGTH_SHORT).show();
        }
    }
}
