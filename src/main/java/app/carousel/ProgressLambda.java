/*
 * Replays a StripedBackgroundKt.StripedBackground call from a modifier, two long colors, a float
 * and an int, all stored at construction. The argument order in invoke differs from the
 * constructor's. The modifier leads, and $bottomInactiveFraction sits after the composer, just
 * before the flags.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda implements Function2 {
    public final long $backgroundColor;
    /**
     * An int passed unchanged as the argument right after the composer.
     */
    public final int $bottomInactiveFraction;
    public final long $color;
    public final Modifier $modifier;
    /**
     * A float handed over unchanged between the background color and $color.
     */
    public final float $secondWarmUpFraction;

    public ProgressLambda(float secondWarmUpFraction, int bottomInactiveFraction, int changed, long backgroundColor, long color, Modifier modifier) {
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$color = color;
        this.$secondWarmUpFraction = secondWarmUpFraction;
        this.$bottomInactiveFraction = bottomInactiveFraction;
    }

    /**
     * Uses the constant RecomposeScopeImplKt.updateChangedFlags(49) as the flags. A p1 that is not a Composer fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        StripedBackgroundKt.StripedBackground(this.$modifier, this.$backgroundColor, this.$secondWarmUpFraction, this.$color, composer, this.$bottomInactiveFraction, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
