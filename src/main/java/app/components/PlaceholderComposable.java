/*
 * Stateless Function2 that renders MealPlanScreenKt.MealPlanPreview with the Composer it receives
 * and flags from updateChangedFlags(1), returning Unit.
 */
package app.components;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderComposable implements Function2 {

	@Override
	public Object invoke(Object paramComposer, Object paramChanged) {
		Composer $composer = (Composer) paramComposer;
        MealPlanScreenKt.MealPlanPreview(
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
