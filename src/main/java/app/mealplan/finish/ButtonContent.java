/*
 * Composable lambda shared by two screens; kind picks which one it renders with the captured
 * payload and enabled flag. Kind 0 draws FinishMealPlanScreen, and any other kind draws the trial
 * label.
 */
package app.mealplan.finish;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.purchase.trial.PurchasesWithReminderAndTrialScreenKt;

public final class ButtonContent implements Function2 {
    public final int kind;
    public final Object payload;
    public final boolean enabled;

    /**
     * The third int argument is not kept. Only kind selects the branch, and payload must have the
     * type that branch casts to.
     */
    public ButtonContent(Object payload, boolean enabled, int i, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                FinishMealPlanViewState viewState = (FinishMealPlanViewState) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();

                // The composer's change-flags int is unboxed but not used; the fixed value 9 goes
                // through updateChangedFlags instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                FinishMealPlanScreenKt.FinishMealPlanScreen(viewState, this.enabled, composer, flags);

                return Unit.INSTANCE;
            default:
                // Any kind other than 0 expects a Modifier payload.
                Modifier modifier = (Modifier) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();

                // This value is fixed at 1 as well, whatever the caller passed.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PurchasesWithReminderAndTrialScreenKt.TrialLabelSecond(flags2, composer2, modifier, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
