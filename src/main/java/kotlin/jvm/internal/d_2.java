/*
 * Wraps a Java Class as a class reference for code running without full Kotlin reflection. It
 * exposes the class, throws on any request for members, and its text says reflection is
 * unavailable. Equality and hashing both go through p3.d_2.g, so they stay consistent with each
 * other. A static table that maps each Kotlin function interface, Function0 through Function22, to
 * its parameter count is built once when the class is initialised.
 */
package kotlin.jvm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

public final class d_2
implements X2.c_2,
ClassBasedDeclarationContainer {
    /**
     * Keys are the function interface classes and values are their indexes as Integer, so
     * Function2 maps to 2. The map uses raw types.
     */
    public static final Map FUNCTION_CLASSES;
    public final Class jClass;

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final Collection getMembers() {
        // Member listing always throws, whatever the wrapped class.
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public final boolean equals(Object object) {
        // Any argument that is not a d_2, null included, gives false before g is called.
        return object instanceof d_2 && p3.d_2.g(this).equals(p3.d_2.g((X2.c_2)object));
    }

    @Override
    public final int hashCode() {
        return p3.d_2.g(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }

    static {
        Class[] classes = new Class[23];
        int index = 0;
        classes[0] = kotlin.jvm.functions.Function0.class;
        classes[1] = kotlin.jvm.functions.Function1.class;
        classes[2] = kotlin.jvm.functions.Function2.class;
        classes[3] = kotlin.jvm.functions.Function3.class;
        classes[4] = kotlin.jvm.functions.Function4.class;
        classes[5] = kotlin.jvm.functions.Function5.class;
        classes[6] = kotlin.jvm.functions.Function6.class;
        classes[7] = kotlin.jvm.functions.Function7.class;
        classes[8] = Function8.class;
        classes[9] = Function9.class;
        classes[10] = kotlin.jvm.functions.Function10.class;
        classes[11] = kotlin.jvm.functions.Function11.class;
        classes[12] = kotlin.jvm.functions.Function12.class;
        classes[13] = kotlin.jvm.functions.Function13.class;
        classes[14] = kotlin.jvm.functions.Function14.class;
        classes[15] = kotlin.jvm.functions.Function15.class;
        classes[16] = kotlin.jvm.functions.Function16.class;
        classes[17] = kotlin.jvm.functions.Function17.class;
        classes[18] = kotlin.jvm.functions.Function18.class;
        classes[19] = kotlin.jvm.functions.Function19.class;
        classes[20] = kotlin.jvm.functions.Function20.class;
        classes[21] = kotlin.jvm.functions.Function21.class;
        classes[22] = kotlin.jvm.functions.Function22.class;
        Iterable iterable = ArraysKt.asList(classes);
        // The list is pre-sized from the iterable's size, 23 here; 10 is the fallback when the
        // size is unknown.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object element : iterable) {
            int next = index + 1;
            // index runs from 0 to 22 here, so this overflow guard never triggers for this array.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            Class functionClass = (Class) element;
            Integer boxedIndex = index;
            list.add(new Pair(functionClass, boxedIndex));
            index = next;
        }
        FUNCTION_CLASSES = MapsKt.toMap(list);
    }

    public d_2(Class jClass) {
        // A null jClass throws here, so getJClass never returns null.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }
}
