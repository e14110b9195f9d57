/*
 * Replays a StoriesContentKt.StoriesContent call with a stored padding, list and two ints. It
 * takes the Composer from p1 and returns Unit.INSTANCE.
 */
package app.carousel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class RangeLambda implements Function2 {
    public final int $availableSteps;
    public final int $changed;
    /**
     * Held by reference rather than copied, so StoriesContent receives whatever the list holds
     * when invoke runs.
     */
    public final List $text;
    public final int $thumbColor;
    public final PaddingValues $padding;

    public RangeLambda(PaddingValues padding, List text, int availableSteps, int thumbColor, int changed) {
        this.$padding = padding;
        this.$text = text;
        this.$availableSteps = availableSteps;
        this.$thumbColor = thumbColor;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // $changed | 1 sets bit 0 before updateChangedFlags, so a stored 4 becomes
        // updateChangedFlags(5).
        StoriesContentKt.StoriesContent(this.$padding, this.$text, this.$availableSteps, this.$thumbColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
