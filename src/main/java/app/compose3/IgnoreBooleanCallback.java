/*
 * Boolean callback that unboxes its argument, discards it and returns Unit.
 */
package app.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreBooleanCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
