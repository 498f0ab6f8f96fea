/*
 * Builds an ApiException whose Status carries a formatted install error message, and refuses code
 * 0. buildMessage looks the code up in both InstallErrorCodes maps and adds the message and a
 * reference link with the anchor only when both maps hold it.
 */
package app.install.error;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import errors.InstallErrorCodes;

import java.util.HashMap;
import java.util.Locale;

public final class InstallException extends ApiException {

    public InstallException(int errorCode) {
        super(new Status(errorCode, buildMessage(errorCode)));
        // The check runs after super, so the message is still built for 0 before the exception is
        // thrown.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static String buildMessage(int errorCode) {
        Locale locale = Locale.getDefault();
        Integer localErrorCode = errorCode;
        HashMap<Integer, String> errorMessages = InstallErrorCodes.messages;
        HashMap<Integer, String> errorMessageAnchors = InstallErrorCodes.anchors;
        String errorMessage;
        if (errorMessages.containsKey(localErrorCode) && errorMessageAnchors.containsKey(localErrorCode)) {
            errorMessage = errorMessages.get(localErrorCode) + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
                    + errorMessageAnchors.get(localErrorCode) + ")";
        } else {
            // A code missing from either map gives, for example, "Install Error(7): " with nothing
            // after the colon and space.
            errorMessage = "";
        }
        String message = String.format(locale, "Install Error(%d): %s", localErrorCode, errorMessage);
        return message;
    }
}
