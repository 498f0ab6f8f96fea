package elements;

import java.lang.reflect.InvocationTargetException;

/**
 * A context element that receives uncaught throwables.
 */
public interface ExceptionHandlerElement {
    void dispatchUncaught(Throwable error) throws IllegalAccessException, InvocationTargetException;
}
