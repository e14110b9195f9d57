/*
 * Compose callback that redraws one IngredientItem from the captured item, its first and last
 * position flags and the divider flag.
 */
package app.recipe.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mealplan.dish.DishIngredientProps;

public final class FlagsContentLambda implements Function2 {

    public final DishIngredientProps item;
    public final boolean first;
    public final boolean last;
    public final boolean showDivider;
    public final int changedFlags;

    public FlagsContentLambda(DishIngredientProps item, boolean first, boolean last, boolean showDivider,
            int changedFlags) {
        this.item = item;
        this.first = first;
        this.last = last;
        this.showDivider = showDivider;
        // Unlike the fixed-flag callbacks, this one stores the caller's changed flags and reuses
        // them on every redraw.
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        IngredientItemKt.IngredientItem(
            this.item,
            this.first,
            this.last,
            this.showDivider,
            (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
