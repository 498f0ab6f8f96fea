/*
 * Relays an uncaught throwable to the platform's uncaught-exception pre-handler, and only on API
 * 26 and 27; on other versions dispatchUncaught does nothing. A reflective lookup on Thread finds
 * the pre-handler getter once. The result, a Method or null, is cached in _preHandler so later
 * calls skip the lookup. The static getter is then invoked and the error is forwarded along with
 * the current thread.
 */
package app.crash.handler;

import elements.ContextElementBase;
import elements.ExceptionHandlerElement;

import android.os.Build;

import keys.ElementKeys;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionRelay extends ContextElementBase implements ExceptionHandlerElement {

    // Holds this until the reflective lookup has run, then the found Method or null.
    private volatile Object _preHandler;

    public UncaughtExceptionRelay() {
        super(ElementKeys.EXCEPTION_HANDLER);
        // Seeding the field with this marks the lookup as pending; null cannot serve that role,
        // since null is the cached result of a failed lookup.
        this._preHandler = this;
    }

    @Override
    public final void dispatchUncaught(Throwable error) throws IllegalAccessException, InvocationTargetException {
        int sdk = Build.VERSION.SDK_INT;
        if (Build.VERSION_CODES.O <= sdk && sdk < Build.VERSION_CODES.P) {
            Object getPreHandlerMethod = this._preHandler;
            Method getPreHandlerMethodObj = null;
            Object preHandlerResult;
            if (getPreHandlerMethod != this) {
                getPreHandlerMethodObj = (Method) getPreHandlerMethod;
            } else {
                try {
                    getPreHandlerMethodObj = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // A getter that is not both public and static counts as absent, because the
                    // call below invokes it with a null receiver.
                    if (!(Modifier.isPublic(getPreHandlerMethodObj.getModifiers()) && Modifier.isStatic(getPreHandlerMethodObj.getModifiers()))) {
                        getPreHandlerMethodObj = null;
                    }
                } catch (Throwable unused) {
                }
                // Null is cached as well, so a failed lookup is not retried on later calls.
                this._preHandler = getPreHandlerMethodObj;
            }
            if (getPreHandlerMethodObj != null) {
                preHandlerResult = getPreHandlerMethodObj.invoke(null);
            } else {
                preHandlerResult = null;
            }
            // A null result, or one that is not an UncaughtExceptionHandler, means nothing is
            // forwarded.
            Thread.UncaughtExceptionHandler preHandler = preHandlerResult instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandlerResult : null;
            if (preHandler != null) {
                preHandler.uncaughtException(Thread.currentThread(), error);
            }
        }
    }
}
