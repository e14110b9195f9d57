/*
 * Replays a PreparationStoriesKt.NutritionIcon call from a stored icon resource id and modifier
 * each time it is invoked with a Composer, returning Unit.INSTANCE.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerLambda implements Function2 {
    public final Modifier $modifier;
    /**
     * An int handed to NutritionIcon unchanged, with no range check here.
     */
    public final int $iconRes;

    public DividerLambda(int iconRes, int changed, Modifier modifier) {
        this.$iconRes = iconRes;
        this.$modifier = modifier;
    }

    /**
     * Here the composer comes before $iconRes. The flags are the constant RecomposeScopeImplKt.updateChangedFlags(49).
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting p1 throws ClassCastException when it is not a Composer.
        Composer composer = (Composer) p1;
        PreparationStoriesKt.NutritionIcon(this.$modifier, composer, this.$iconRes, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
