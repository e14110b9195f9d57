/*
 * Replays an ItemRowKt.ItemRow call for one CarouselCardItem with its modifier and color, using
 * the Composer given as p1.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    /**
     * A long color value handed to ItemRow unchanged.
     */
    public final long $color;
    public final CarouselCardItem $config;
    public final int $changed;
    public final Modifier $modifier;

    public ChipLambda(CarouselCardItem config, Modifier modifier, long color, int changed) {
        this.$config = config;
        this.$modifier = modifier;
        this.$color = color;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Sets bit 0 of the stored flags before updateChangedFlags, so 6 becomes
        // updateChangedFlags(7).
        ItemRowKt.ItemRow(this.$config, this.$modifier, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
