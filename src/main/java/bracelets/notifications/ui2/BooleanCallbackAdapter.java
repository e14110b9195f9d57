/*
 * Wraps a one-argument callback so it can be passed where a Function1 taking a Boolean is
 * expected, casting the argument and forwarding it.
 */
package bracelets.notifications.ui2;

public final class BooleanCallbackAdapter implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;

    public BooleanCallbackAdapter(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean enabled = (Boolean) value;
        // Unboxing makes a null argument throw here instead of reaching callback.
        enabled.booleanValue();
        callback.invoke(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
