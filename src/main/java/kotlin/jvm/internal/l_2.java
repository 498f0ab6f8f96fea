/*
 * Property reference for a property read from one receiver. It returns itself as its reflected
 * form, forwards delegate lookup to the reflected object, and invoke reads the property through
 * get.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

public abstract class l_2
extends PropertyReference
implements KProperty1 {
    @Override
    public KCallable computeReflected() {
        s_2.a.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object object) {
        // The reflected object must implement KProperty1, or this cast throws ClassCastException.
        return ((KProperty1)this.getReflected()).getDelegate(object);
    }

    /**
     * The reflected getter is looked up but discarded, so both getter accessors return null.
     */
    @Override
    public KProperty1.Getter getGetter() {
        ((KProperty1)this.getReflected()).getGetter();
        return null;
    }

    public KProperty.Getter getGetter_2() {
        this.getGetter();
        return null;
    }

    @Override
    public Object invoke(Object object) {
        return this.get(object);
    }

    public l_2(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
