/*
 * Composable callback that redraws the empty-state content for a stored Empty state.
 */
package app.mealplan.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionHeaderOnlyContent implements Function2 {
    /**
     * Captured once at construction and reused on every invoke.
     */
    public final RecommendedMealPlansViewState.Empty section;

    public SectionHeaderOnlyContent(RecommendedMealPlansViewState.Empty empty, int i) {
        this.section = empty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The empty content always gets RecomposeScopeImplKt.updateChangedFlags(9).
        RecommendedMealPlansScreenKt.EmptyContent(this.section, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
