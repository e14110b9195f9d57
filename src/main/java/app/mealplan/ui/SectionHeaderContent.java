/*
 * Composable callback that redraws the meal plan picker for a loaded state, together with the
 * coroutine scope it is given.
 */
package app.mealplan.ui;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionHeaderContent implements Function2 {
    public final RecommendedMealPlansViewState.Loaded section;
    public final CoroutineScope scope;

    public SectionHeaderContent(RecommendedMealPlansViewState.Loaded loaded, CoroutineScope coroutineScope, int i) {
        this.section = loaded;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The picker content always gets RecomposeScopeImplKt.updateChangedFlags(1), regardless of the caller's flags.
        RecommendedMealPlansScreenKt.MealPlanPickerContent(this.section, this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
