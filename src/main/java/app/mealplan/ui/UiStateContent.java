/*
 * Composable callback that redraws the recommended meal plans content for a view state fixed at
 * construction, rather than a state collected from a view model.
 */
package app.mealplan.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiStateContent implements Function2 {
    /**
     * Never reassigned after construction, so each invoke draws the same state.
     */
    public final RecommendedMealPlansViewState uiState;

    public UiStateContent(RecommendedMealPlansViewState recommendedMealPlansViewState, int i) {
        this.uiState = recommendedMealPlansViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flag passed on is always RecomposeScopeImplKt.updateChangedFlags(1), not the caller's value.
        RecommendedMealPlansScreenKt.RecommendedMealPlansContent(this.uiState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
