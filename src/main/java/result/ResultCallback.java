package result;

/**
 * Receives the answer to a request, such as a permission's grant as a Boolean.
 */
public interface ResultCallback {
    void onResult(Object obj);
}
