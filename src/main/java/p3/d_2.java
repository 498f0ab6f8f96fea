package p3;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Class-reference helpers.
 */
public final class d_2 {
    /**
     * The Java class of the reference, with primitive types boxed, so int and Integer compare equal.
     */
    public static Class g(X2.c_2 classReference) {
        Class jClass = ((kotlin.jvm.internal.c_2) classReference).a();
        return JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(jClass));
    }
}
