/*
 * Replays a PreparationStoriesKt.NutritionItem call from two stored ints and a modifier whenever
 * it is invoked with a Composer as p1.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorLambda implements Function2 {
    /**
     * Both ints reach NutritionItem unchanged, with no range check here.
     */
    public final int $guideline;
    public final int $headerColor;
    public final Modifier $modifier;

    public IndicatorLambda(int guideline, int headerColor, int changed, Modifier modifier) {
        this.$guideline = guideline;
        this.$headerColor = headerColor;
        this.$modifier = modifier;
    }

    /**
     * $guideline is passed before $headerColor. The flags are the constant RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting fails with ClassCastException for a non-Composer p1, and the return value is
        // always Unit.INSTANCE.
        Composer composer = (Composer) p1;
        PreparationStoriesKt.NutritionItem(this.$modifier, this.$guideline, this.$headerColor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
