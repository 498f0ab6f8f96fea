package keys;

/**
 * The keys that context elements are registered under.
 */
public final class ElementKeys {
    public static final ElementKeys EXCEPTION_HANDLER = new ElementKeys();
}
