/*
 * Restart lambda that renders either EditWeightScreen or CalorieTrackerEditMealScreen with the
 * captured view state, chosen by a variant code.
 */
package profile.editweight;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealScreenKt;
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposableLambda implements Function2 {
    /**
     * 0 selects EditWeightScreen and any other value selects the edit-meal screen, so target must
     * hold the matching view-state type.
     */
    public final int variant;
    public final Object target;

    // The first argument is not used.
    public SwitchingComposableLambda(int i, int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // No captured mask is kept here, so both branches pass updateChangedFlags(1), and
                // the Integer given to invoke is ignored.
                EditWeightScreenKt.EditWeightScreen((EditWeightViewState) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CalorieTrackerEditMealScreenKt.CalorieTrackerEditMealScreen((CalorieTrackerEditMealViewState) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
