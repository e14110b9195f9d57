/*
 * Re-enters MealPlanFavoritesScreen with a captured view state, the shape Compose needs to
 * recompose that screen on its own. Each call draws the same saved state again through a fresh
 * changed-flags value.
 */
package app.mealplan.favorites;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class StatusContentLambda implements Function2 {
    public final MealPlanFavoritesViewState state;

    public StatusContentLambda(MealPlanFavoritesViewState mealPlanFavoritesViewState, int changed) {
        this.state = mealPlanFavoritesViewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The screen is always redrawn from the stored state; the flags passed in on this call are
        // read but do not steer the result.
        MealPlanFavoritesScreenKt.MealPlanFavoritesScreen(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
