/*
 * Captures a DrawScope, a packed size and an alpha so that each invoke makes one t3.e_2.j1 call
 * with them and a size mixed from C0() and c().
 */
package app.challenges.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetSizeAndOffsetAction implements Function0 {
    public final androidx.compose.ui.graphics.drawscope.DrawScope $this_withPop;
    public final long $targetSize;
    public final float $alpha;

    public SetSizeAndOffsetAction(androidx.compose.ui.graphics.drawscope.DrawScope $this_withPop, long $targetSize, float $alpha) {
        this.$this_withPop = $this_withPop;
        this.$targetSize = $targetSize;
        this.$alpha = $alpha;
    }

    /**
     * For example, C0() with 200.0f in its high half and c() with 50.0f in its low half give a
     * packed value of 200.0f high and 50.0f low.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The packed size takes its high float from C0() and its low float from c().
        t3.e_2.j1(this.$this_withPop, $targetSize, this.$this_withPop.C0(), (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this_withPop.C0() >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this_withPop.c() & 4294967295L))) & 4294967295L, this.$alpha, 0, null, 496);
        return Unit.INSTANCE;
    }
}
