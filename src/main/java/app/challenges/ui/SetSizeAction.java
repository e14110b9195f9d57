/*
 * Captures a DrawScope, a packed size and an alpha so that each invoke makes one t3.e_2.j1 call
 * with them and a size built from C0().
 */
package app.challenges.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetSizeAction implements Function0 {
    public final androidx.compose.ui.graphics.drawscope.DrawScope $this_withPop;
    public final long $targetSize;
    public final float $alpha;

    public SetSizeAction(androidx.compose.ui.graphics.drawscope.DrawScope $this_withPop, long $targetSize, float $alpha) {
        this.$this_withPop = $this_withPop;
        this.$targetSize = $targetSize;
        this.$alpha = $alpha;
    }

    /**
     * For example, if the high half of C0() holds 200.0f, the packed value holds 200.0f high and
     * the raw bits of 0.0f, which are zero, low.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The packed size keeps the high float of C0() and sets the low float to zero.
        t3.e_2.j1(this.$this_withPop, $targetSize, this.$this_withPop.C0(), Float.floatToRawIntBits(0.0f) & 4294967295L | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this_withPop.C0() >> 32))) << 32, this.$alpha, 0, null, 496);
        return Unit.INSTANCE;
    }
}
