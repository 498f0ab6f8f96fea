package kotlin.jvm.internal;

public abstract class l_2
extends n_2
implements X2.h_2 {
    @Override
    public X2.b_2 computeReflected() {
        // getClass() throws NullPointerException if s_2.a is null, so this fails before returning
        // itself.
        s_2.a.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object object) {
        // The reflected object must implement X2.h_2, or this cast throws ClassCastException.
        return ((X2.h_2)this.getReflected()).getDelegate(object);
    }

    @Override
    public X2.g_2 getGetter() {
        ((X2.h_2)this.getReflected()).getGetter();
        return null;
    }

    public X2.f_2 getGetter_2() {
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
