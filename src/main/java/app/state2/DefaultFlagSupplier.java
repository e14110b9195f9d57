package app.state2;

import kotlin.jvm.functions.Function0;

import app.compose.scope.o4_2;
import app.compose.scope.u4_2;

/**
 * Same body as DefaultStateSupplier; the starting value is also Boolean.FALSE.
 */
public final class DefaultFlagSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return o4_2.a(Boolean.FALSE, u4_2.a);
    }
}
