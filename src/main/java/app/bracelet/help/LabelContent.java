/*
 * Composer callback that calls BraceletHelpKt.BandTipItem with the stored text resource id, text
 * and enabled state, plus two stored flag ints in the trailing positions after the composer.
 */
package app.bracelet.help;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final int textResId;
    public final int flagsA;
    public final int flagsB;
    public final String text;
    public final boolean enabled;

    /**
     * Parameter order differs from the call: here text and enabled follow the two flag ints, but
     * in BandTipItem they come before the composer and both flags.
     */
    public LabelContent(int textResId, int flagsA, int flagsB, String text, boolean enabled) {
        this.textResId = textResId;
        this.text = text;
        this.enabled = enabled;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // flagsA gets its lowest bit set before RecomposeScopeImplKt.updateChangedFlags, so 8 becomes 9. flagsB goes through
        // unchanged.
        BraceletHelpKt.BandTipItem(
                this.textResId, this.text, this.enabled, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), this.flagsB
        );
        return Unit.INSTANCE;
    }
}
