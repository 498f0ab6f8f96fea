package update;

/**
 * Runs before the update flow starts.
 */
public final class Resolver {
    /** The flow needs no options here, so there is nothing to set up. */
    public static void prepare() {
    }
}
