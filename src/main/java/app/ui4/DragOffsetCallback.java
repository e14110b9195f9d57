/*
 * Each call stores part of the given IntSizeValue as a float into the captured MutableFloatState
 * through p, then returns Unit.
 */
package app.ui4;

import app.ui.units.IntSizeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragOffsetCallback implements Function1 {
    public final androidx.compose.runtime.MutableFloatState state;

    public DragOffsetCallback(androidx.compose.runtime.MutableFloatState state) {
        super();
        this.state = state;
    }

    @Override
    public final Object invoke(Object size) {
        // high 32 bits of the packed value
        float f = (int) (((IntSizeValue) size).packedValue >> 32);
        // The shift followed by the int cast drops the low 32 bits, so a packed value of (10L <<
        // 32) | 20 stores 10.0f.
        this.state.p(f);
        return Unit.INSTANCE;
    }
}
