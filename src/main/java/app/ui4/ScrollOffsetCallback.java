/*
 * Each call writes part of the given IntSizeValue, as a float, into the captured MutableFloatState
 * through p, then returns Unit.
 */
package app.ui4;

import app.ui.units.IntSizeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOffsetCallback implements Function1 {
    public final androidx.compose.runtime.MutableFloatState state;

    public ScrollOffsetCallback(androidx.compose.runtime.MutableFloatState state) {
        super();
        this.state = state;
    }

    @Override
    public final Object invoke(Object size) {
        // high 32 bits of the packed value
        float f = (int) (((IntSizeValue) size).packedValue >> 32);
        // A packed value of (-3L << 32) | 7 yields -3.0f, because the int cast keeps the sign of
        // the high half and drops the low one.
        this.state.p(f);
        return Unit.INSTANCE;
    }
}
