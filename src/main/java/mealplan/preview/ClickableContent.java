/*
 * Wraps a meal plan preview error state and a click callback as a composable callback. When
 * Compose invokes it, it draws MealPlanPreviewError with them.
 */
package mealplan.preview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableContent implements Function2 {
    public final PreviewDetailsViewState.Error state;
    public final Function0 onClick;

    /**
     * flags is accepted but not kept.
     */
    public ClickableContent(PreviewDetailsViewState.Error state, Function0 onClick, int flags) {
        this.state = state;
        // onClick is handed straight to MealPlanPreviewError and is never called here.
        this.onClick = onClick;
    }

    /**
     * Draws the error variant with the fixed RecomposeScopeImplKt.updateChangedFlags(9), whatever the incoming second argument
     * holds.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        MealPlanPreviewScreenKt.MealPlanPreviewError(this.state, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
