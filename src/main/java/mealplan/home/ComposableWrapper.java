/*
 * Holds a loaded meal plan state, the camera screens and padding values, and on each invocation
 * with a Composer renders MealPlanHomeLoadedScreen with them in that order.
 */
package mealplan.home;

import androidx.compose.runtime.Composer;

import app.layout.PaddingValues2;
import app.screens.CameraScreens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    /**
     * Only the Loaded subtype is accepted, so this wrapper cannot be built for other meal plan
     * states.
     */
    public final MealPlanViewState.Loaded loadedState;
    public final CameraScreens screens;
    public final PaddingValues2 paddingValues;

    public ComposableWrapper(MealPlanViewState.Loaded loadedState, CameraScreens screens, PaddingValues2 paddingValues, int changed) {
        this.loadedState = loadedState;
        this.screens = screens;
        this.paddingValues = paddingValues;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The first argument must be a Composer. The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(1),
        // whatever value arrives.
        HomeMealPlanScreenKt.MealPlanHomeLoadedScreen(this.loadedState, this.screens, this.paddingValues, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
