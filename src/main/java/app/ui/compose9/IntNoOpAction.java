/*
 * Discards its Integer argument and returns Unit; null throws when unboxed.
 */
package app.ui.compose9;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntNoOpAction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        ((Integer) p0).intValue();
        return Unit.INSTANCE;
    }
}
