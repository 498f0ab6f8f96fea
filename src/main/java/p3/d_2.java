package p3;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

/**
 * Class-reference helpers.
 */
public final class d_2 {
    /**
     * The Java class of the reference, with primitive types boxed, so int and Integer compare equal.
     */
    public static Class g(X2.c_2 classReference) {
        Class jClass = ((ClassBasedDeclarationContainer) classReference).getJClass();
        return JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(jClass));
    }
}
