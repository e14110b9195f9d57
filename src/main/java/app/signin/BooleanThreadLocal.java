/*
 * Thread-local flag that starts as false in every thread until that thread sets it.
 */
package app.signin;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
