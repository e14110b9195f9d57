/*
 * One lambda class serves two composables, and $$default records which one. The modifier
 * constructor sets 0 so that invoke draws FastingCardsKt.sixteenPlusCard. The fragment constructor
 * sets 1 so that invoke collects the fragment view model's state and draws
 * CalorieTrackerAiSummaryScreen from it. $$contentView holds whichever object was passed and is
 * cast back in the matching branch.
 */
package app.fasting.ui;

import aisummary.PriviZaChatScreenState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryFragment;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryScreenKt;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;


public final class SwitchableContent implements Function2 {
    /**
     * The field is typed Object so it can hold either a Modifier or the fragment. The casts in
     * invoke hold only because each constructor sets $$default together with it.
     */
    public final Object $$contentView;
    public final int $$default;

    public SwitchableContent(CalorieTrackerAiSummaryFragment calorieTrackerAiSummaryFragment) {
        this.$$default = 1;
        this.$$contentView = calorieTrackerAiSummaryFragment;
    }

    public SwitchableContent(Modifier modifier, int i) {
        this.$$default = 0;
        this.$$contentView = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // the constructor used decides which content is shown
        switch (this.$$default) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch never checks skipping. It always calls sixteenPlusCard with
                // updateChangedFlags(1), whatever integer arrives.
                FastingCardsKt.sixteenPlusCard((Modifier) this.$$contentView, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            // Any value other than 0 lands here, but only the fragment constructor reaches it by
            // setting 1.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Skipping happens only when the low two bits equal 2 and the composer can skip.
                // For example, changed 2 with skipping on goes to skipToGroupEnd, while changed 3
                // always draws.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Draws the screen from the current value of the view model's state, collected
                    // through SnapshotStateKt.
                    CalorieTrackerAiSummaryScreenKt.CalorieTrackerAiSummaryScreen((CalorieTrackerAiSummaryViewState) SnapshotStateKt.collectAsState(((PriviZaChatScreenState) ((CalorieTrackerAiSummaryFragment) this.$$contentView).viewModel.getValue()).state, composer, 0).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
