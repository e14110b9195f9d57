/*
 * Callback that unboxes its Boolean argument and discards the value; a null or non-Boolean
 * argument throws.
 */
package app.ui.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanNoOp implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
