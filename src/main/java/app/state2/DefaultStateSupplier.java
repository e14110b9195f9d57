package app.state2;

import kotlin.jvm.functions.Function0;

import app.compose.scope.o4_2;
import app.compose.scope.u4_2;

/**
 * The starting value is Boolean.FALSE.
 */
public final class DefaultStateSupplier implements Function0 {

    @Override
    public final Object invoke() {
        // Boolean.FALSE and u4_2.a are handed to o4_2.a in this order.
        return o4_2.a(Boolean.FALSE, u4_2.a);
    }
}
