/*
 * Re-enters the rating stars composable from a saved modifier, star count and star size, as a
 * content lambda taking a Composer and change flags.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedModifierContent implements Function2 {
    public final Modifier $modifier;
    public final int $starCount;
    public final int $starSizeDp;

    public SizedModifierContent(int $starCount, int $starSizeDp, int i, Modifier $modifier) {
        this.$starCount = $starCount;
        this.$modifier = $modifier;
        this.$starSizeDp = $starSizeDp;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        // RatingStars takes the modifier first, then count and size, unlike the constructor, which
        // takes the two ints first; flags are fixed at updateChangedFlags(1).
        ChallengeFeedbacks.RatingStars(this.$modifier, this.$starCount, this.$starSizeDp, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
