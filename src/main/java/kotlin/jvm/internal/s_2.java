package kotlin.jvm.internal;

/**
 * Holds the reflection factory that callable references resolve themselves through.
 */
public final class s_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
}
