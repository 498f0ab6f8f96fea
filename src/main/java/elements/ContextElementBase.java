package elements;

import keys.ElementKeys;

/**
 * A context element, identified by its key.
 */
public abstract class ContextElementBase {
    public final ElementKeys key;

    public ContextElementBase(ElementKeys key) {
        this.key = key;
    }
}
