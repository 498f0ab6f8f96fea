package kotlin.jvm.internal;

import R2.v_2;
import R2.w_2;

import java.util.ArrayList;
import java.util.Map;

/**
 * Equality and hash both go through p3.d_2.g, so equal objects hash equally.
 */
public final class d_2
implements X2.c_2,
c_2 {
    public static final Map h;
    public final Class g;

    @Override
    public final Class a() {
        return this.g;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof d_2 && p3.d_2.g(this).equals(p3.d_2.g((X2.c_2)object));
    }

    @Override
    public final int hashCode() {
        return p3.d_2.g(this).hashCode();
    }

    @Override
    public final String toString() {
        // Reports the wrapped class and notes that Kotlin reflection is not available.
        return this.g + " (Kotlin reflection is not available)";
    }

    static {
        // Maps each of these 23 classes to its position in the array, so reordering the array
        // changes the stored index.
        Class[] classes = new Class[23];
        int index = 0;
        classes[0] = R2.a_2.class;
        classes[1] = R2.l_2.class;
        classes[2] = R2.p_2.class;
        classes[3] = R2.q_2.class;
        classes[4] = R2.r.class;
        classes[5] = R2.s_2.class;
        classes[6] = R2.t_2.class;
        classes[7] = R2.u_2.class;
        classes[8] = v_2.class;
        classes[9] = w_2.class;
        classes[10] = R2.b_2.class;
        classes[11] = R2.c_2.class;
        classes[12] = R2.d_2.class;
        classes[13] = R2.e_2.class;
        classes[14] = R2.f_2.class;
        classes[15] = R2.g_2.class;
        classes[16] = R2.h_2.class;
        classes[17] = R2.i_2.class;
        classes[18] = R2.j.class;
        classes[19] = R2.k_2.class;
        classes[20] = R2.m_2.class;
        classes[21] = R2.n_2.class;
        classes[22] = R2.o_2.class;
        Iterable iterable = G2.j.m(classes);
        ArrayList list = new ArrayList<>(G2.k_2.n(iterable));
        for (Object element : iterable) {
            int next = index + 1;
            // The index goes negative only after int overflow, which 23 elements cannot reach.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            Class functionClass = (Class) element;
            Integer boxedIndex = index;
            list.add(new F2.c_2(functionClass, boxedIndex));
            index = next;
        }
        h = G2.r.L(list);
    }

    public d_2(Class jClass) {
        i_2.e(jClass, "jClass");
        this.g = jClass;
    }
}
