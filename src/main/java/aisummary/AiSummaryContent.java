/*
 * Composable content lambda shared by two screens, with the constructor used deciding which one.
 * Kind 0 draws the AI summary screen from a stored view state and never skips. Kind 1 draws the
 * current weight screen from the fragment's view model and honours Compose's skip check.
 */
package aisummary;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryScreenKt;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import com.jalvivo.obvibex.onboarding.screens.weight.current.CurrentWeightFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.onboarding.weight.CurrentWeightScreenKt;
import app.onboarding.weight.CurrentWeightViewModel;

public final class AiSummaryContent implements Function2 {
    // 0 draws the AI summary screen, 1 the current weight screen
    public final int kind;
    public final Object target;

    /**
     * The int parameter is ignored; this constructor always sets kind to 0.
     */
    public AiSummaryContent(CalorieTrackerAiSummaryViewState calorieTrackerAiSummaryViewState, int i) {
        this.kind = 0;
        this.target = calorieTrackerAiSummaryViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CalorieTrackerAiSummaryViewState calorieTrackerAiSummaryViewState = (CalorieTrackerAiSummaryViewState) target;
                Composer composer = (Composer) obj;
                Integer num = (Integer) obj2;
                // The changed flags are only unboxed, so this branch never skips and always calls
                // the screen.
                num.intValue();
                CalorieTrackerAiSummaryScreenKt.CalorieTrackerAiSummaryScreen(calorieTrackerAiSummaryViewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here, so the target must be a
                // CurrentWeightFragment.
                CurrentWeightFragment currentWeightFragment = (CurrentWeightFragment) target;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // the group is skipped; for example flags 6 with skipping on give 6 & 3 = 2, so
                // nothing is redrawn.
                if (((intValue & 3) != 2 || !composer2.getSkipping())) {
                    // The view model is read from the fragment's state holder on each composition
                    // and cast to CurrentWeightViewModel.
                    CurrentWeightScreenKt.CurrentWeightScreen((CurrentWeightViewModel) currentWeightFragment.viewModelState.getValue(), composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public AiSummaryContent(CurrentWeightFragment currentWeightFragment) {
        this.kind = 1;
        this.target = currentWeightFragment;
    }
}
