package snackbar;

/**
 * How MessageBarManager shows a bar and takes it away.
 */
public interface MessageBarCallback {
    void show();

    void dismiss(int event);
}
