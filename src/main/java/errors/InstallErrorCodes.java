package errors;

import java.util.HashMap;

/**
 * In-app update install error codes: a short message and the reference anchor (the constant's
 * name) for each.
 */
public final class InstallErrorCodes {
    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static final HashMap<Integer, String> anchors = new HashMap<>();

    static {
        add(-2, "An unknown error occurred.", "ERROR_UNKNOWN");
        add(-3, "The update API is not available on this device.", "ERROR_API_NOT_AVAILABLE");
        add(-4, "The update request is invalid.", "ERROR_INVALID_REQUEST");
        add(-5, "The install is unavailable to this user or device.", "ERROR_INSTALL_UNAVAILABLE");
        add(-6, "The install is not allowed in the current device state.", "ERROR_INSTALL_NOT_ALLOWED");
        add(-7, "The install failed because the download is missing.", "ERROR_DOWNLOAD_NOT_PRESENT");
        add(-8, "Another install is already in progress.", "ERROR_INSTALL_IN_PROGRESS");
        add(-9, "The Play Store app is missing or unofficial.", "ERROR_PLAY_STORE_NOT_FOUND");
        add(-10, "The app is not owned by any user on this device.", "ERROR_APP_NOT_OWNED");
        add(-100, "An internal error happened in the Play Store.", "ERROR_INTERNAL_ERROR");
    }

    private static void add(int code, String message, String anchor) {
        messages.put(code, message);
        anchors.put(code, anchor);
    }
}
