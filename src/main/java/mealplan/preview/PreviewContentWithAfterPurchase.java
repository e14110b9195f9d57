package mealplan.preview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentWithAfterPurchase implements Function2 {
    public final boolean afterPurchase;
    public final MealPlanPreviewViewState state;

    /**
     * The flags argument is not stored. The value passed to RecomposeScopeImplKt.updateChangedFlags below does not depend on it.
     */
    public PreviewContentWithAfterPurchase(MealPlanPreviewViewState state, boolean afterPurchase, int flags) {
        this.state = state;
        this.afterPurchase = afterPurchase;
    }

    /**
     * Draws the preview screen with the state and after-purchase flag captured at construction,
     * passing the fixed RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        MealPlanPreviewScreenKt.MealPlanPreviewScreen(this.state, this.afterPurchase, composer, changed);
        return Unit.INSTANCE;
    }
}
