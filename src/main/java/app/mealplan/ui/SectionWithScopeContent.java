/*
 * Composable callback that redraws the error content for a stored Error state together with the
 * coroutine scope it is given.
 */
package app.mealplan.ui;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionWithScopeContent implements Function2 {
    public final RecommendedMealPlansViewState.Error section;
    /**
     * Passed straight to ErrorContent on each invoke along with the error state.
     */
    public final CoroutineScope scope;

    public SectionWithScopeContent(RecommendedMealPlansViewState.Error error, CoroutineScope coroutineScope, int i) {
        this.section = error;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The error content always gets RecomposeScopeImplKt.updateChangedFlags(9), whatever the caller passed.
        RecommendedMealPlansScreenKt.ErrorContent(this.section, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
