/*
 * Callback that unboxes its Float argument, ignores it and returns Unit.
 */
package app.ui.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatNoOp implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Float) obj).floatValue();
        return Unit.INSTANCE;
    }
}
