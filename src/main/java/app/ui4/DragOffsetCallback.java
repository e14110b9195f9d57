package app.ui4;

import app.ui.units.IntSizeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragOffsetCallback implements Function1 {
    public final x2.s1_2 state;

    public DragOffsetCallback(x2.s1_2 state) {
        super();
        this.state = state;
    }

    @Override
    public final Object invoke(Object size) {
        // high 32 bits of the packed value
        float f = (int) (((IntSizeValue) size).packedValue >> 32);
        // The shift sign-extends, so a high half of 0xFFFFFFFF gives -1.0f rather than a large
        // positive value.
        this.state.p(f);
        return Unit.INSTANCE;
    }
}
