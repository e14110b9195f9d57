/*
 * Function2 that renders MealPlanMealsList.MealsListPlaceholder with the captured modifier and the
 * Composer passed to invoke, then returns Unit.
 */
package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerComposable implements Function2 {

	public final Modifier modifier;

	public BannerComposable(final Modifier modifier, final int $$changed) {
		this.modifier = modifier;
	}

	@Override
	public Object invoke(Object paramComposer, Object paramChanged) {
		Composer $composer = (Composer) paramComposer;
        // Unlike most sibling wrappers here, the flags start from 7 rather than 1.
        int $$changed = RecomposeScopeImplKt.updateChangedFlags(7);
		MealPlanMealsList.MealsListPlaceholder(
			modifier,
			$composer,
			$$changed
		);
		return Unit.INSTANCE;
	}
}
