package kotlin.jvm.internal;

/**
 * A declaration container backed by a Java class.
 */
public interface c_2 {
    /** The Java class behind this container. */
    Class a();
}
