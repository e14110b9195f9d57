/*
 * Accepts a Float and unboxes it, so null throws NullPointerException, then discards it.
 */
package app.ui.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatNoOpSink implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Float) obj).floatValue();
        return Unit.INSTANCE;
    }
}
