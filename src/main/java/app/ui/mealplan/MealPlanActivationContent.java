/*
 * Content lambda that renders MenopauseConsentScreen with the captured view model and meal-plan
 * activation source each time it is invoked with a composer.
 */
package app.ui.mealplan;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MealPlanActivationContent implements Function2 {
    public final MenopauseConsentViewModel viewModel;
    public final MealPlanActivationSource source;

    /**
     * flags is accepted but not stored; the changed value passed on is fixed in invoke.
     */
    public MealPlanActivationContent(MenopauseConsentViewModel menopauseConsentViewModel, MealPlanActivationSource mealPlanActivationSource, int flags) {
        this.viewModel = menopauseConsentViewModel;
        this.source = mealPlanActivationSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer. The second argument must be a non-null Integer because
        // it is unboxed, though its value is unused.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(9), whatever changedArg holds.
        MenopauseConsentScreenKt.MenopauseConsentScreen(this.viewModel, this.source, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
