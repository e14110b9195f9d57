/*
 * Function2 that renders MealPlanDishItem.DishItem for one captured MealPlanDish and modifier. It
 * uses the Composer passed to invoke and flags from updateChangedFlags(1).
 */
package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.mealplan.MealPlanDish;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemComposable implements Function2 {

	/**
	 * Fixed at construction, so a changed dish needs a new wrapper instance.
	 */
	public final MealPlanDish item;
	public final Modifier modifier;

	public ItemComposable(final MealPlanDish item, final Modifier modifier, final int $$changed) {
		this.item = item;
		this.modifier = modifier;
	}

	@Override
	public Object invoke(Object paramComposer, Object paramChanged) {
		Composer $composer = (Composer) paramComposer;
		int $$changed = RecomposeScopeImplKt.updateChangedFlags(1);
		MealPlanDishItem.DishItem(
			item,
			modifier,
			$composer,
			$$changed
		);
		return Unit.INSTANCE;
	}
}
