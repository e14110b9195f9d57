/*
 * Stateless Function2 that renders MealPlanDishItem.DishItemPlaceholder with the Composer it
 * receives and flags from updateChangedFlags(1), returning Unit.
 */
package app.components;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DishItemPlaceholderComposable implements Function2 {

	@Override
	public Object invoke(Object paramComposer, Object paramChanged) {
		Composer $composer = (Composer) paramComposer;
        MealPlanDishItem.DishItemPlaceholder(
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
