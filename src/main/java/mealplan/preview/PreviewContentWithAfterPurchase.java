package mealplan.preview;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentWithAfterPurchase implements Function2 {
    public final boolean afterPurchase;
    public final MealPlanPreviewViewState state;

    /**
     * The flags argument is not stored. The value passed to r3_2.b below does not depend on it.
     */
    public PreviewContentWithAfterPurchase(MealPlanPreviewViewState state, boolean afterPurchase, int flags) {
        this.state = state;
        this.afterPurchase = afterPurchase;
    }

    /**
     * Draws the preview screen with the state and after-purchase flag captured at construction,
     * passing the fixed r3_2.b(1).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int changed = r3_2.b(1);
        MealPlanPreviewScreenKt.MealPlanPreviewScreen(this.state, this.afterPurchase, composer, changed);
        return Unit.INSTANCE;
    }
}
