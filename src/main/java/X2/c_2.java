package X2;

/**
 * A Kotlin class reference, as kotlin.jvm.internal.d_2 implements it. Only its identity is used
 * here: p3.d_2.g reads the Java class through ClassBasedDeclarationContainer.
 */
public interface c_2 {
}
