/*
 * Function2 that renders MealPlanMealsList.MealsList for one captured MealPlanDay, event callback
 * and modifier. It uses the Composer passed to invoke.
 */
package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.mealplan.MealPlanDay;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateComposable implements Function2 {

	/**
	 * Snapshot taken at construction; a different day needs a new instance.
	 */
	public final MealPlanDay state;
	public final Function1 onEvent;
	public final Modifier modifier;

	public StateComposable(final MealPlanDay state, final Function1 onEvent, final Modifier modifier, final int $$changed) {
		this.state = state;
		this.onEvent = onEvent;
		this.modifier = modifier;
	}

	@Override
	public Object invoke(Object paramComposer, Object paramChanged) {
		Composer $composer = (Composer) paramComposer;
		// Flags start from 385 here rather than the 1 used by most sibling wrappers; keep this
		// value in step with what MealsList expects.
		int $$changed = RecomposeScopeImplKt.updateChangedFlags(385);
		MealPlanMealsList.MealsList(
			state,
			onEvent,
			modifier,
			$composer,
			$$changed
		);
		return Unit.INSTANCE;
	}
}
