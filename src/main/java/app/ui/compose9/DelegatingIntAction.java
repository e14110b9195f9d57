/*
 * Function1 that forwards its Integer argument unchanged to a wrapped Function1 and returns Unit.
 */
package app.ui.compose9;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingIntAction implements Function1 {
    public final Function1 delegate;

    public DelegatingIntAction(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p0) {
        Integer value = (Integer) p0;
        // Unboxing makes a null argument throw before the delegate runs.
        value.intValue();
        this.delegate.invoke(value);
        return Unit.INSTANCE;
    }
}
