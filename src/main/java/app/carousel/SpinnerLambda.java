/*
 * Stores a modifier, two long colors, a float and an int, and replays a
 * StripedBackgroundKt.StripedBackground call with them. In that call the modifier comes first and
 * the float sits between the two colors. The int follows the composer, ahead of the flags.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpinnerLambda implements Function2 {
    public final long $backgroundColor;
    /**
     * Forwarded unchanged in the slot after the composer.
     */
    public final int $bottomInactiveFraction;
    public final long $color;
    public final Modifier $modifier;
    /**
     * Forwarded unchanged between $backgroundColor and $color.
     */
    public final float $secondWarmUpFraction;

    public SpinnerLambda(float secondWarmUpFraction, int bottomInactiveFraction, int changed, long backgroundColor, long color, Modifier modifier) {
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$color = color;
        this.$secondWarmUpFraction = secondWarmUpFraction;
        // Values are stored as given, with no range check on the float or the int.
        this.$bottomInactiveFraction = bottomInactiveFraction;
    }

    /**
     * Passes the fixed value RecomposeScopeImplKt.updateChangedFlags(49) rather than captured flags. If p1 is not a Composer, the
     * cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        StripedBackgroundKt.StripedBackground(this.$modifier, this.$backgroundColor, this.$secondWarmUpFraction, this.$color, composer, this.$bottomInactiveFraction, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
