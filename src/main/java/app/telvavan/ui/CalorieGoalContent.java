/*
 * Compose lambda with two modes chosen by which constructor ran. Built from a stories view state,
 * it renders ProgramWorkoutsContent with that fixed state. Built from the daily goal unit
 * fragment, it collects the fragment's view model state and renders CalorieGoalUnitScreen. The
 * kind field records the mode, and the type stored in source depends on it.
 */
package app.telvavan.ui;

import androidx.compose.runtime.Composer;

import app.calorie.dailygoal.CalorieGoalStateStore;
import app.calorie.dailygoal.CalorieGoalUnitContent;
import app.calorie.dailygoal.CalorieUnitViewState;
import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.unit.CalorieTrackerDailyGoalUnitFragmentNew;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalorieGoalContent implements Function2 {
    public final int kind;
    public final Object source;

    public CalorieGoalContent(CalisthenicsMaleEquipmentStoriesViewState calisthenicsMaleEquipmentStoriesViewState, int i) {
        this.kind = 0;
        this.source = calisthenicsMaleEquipmentStoriesViewState;
    }

    /**
     * Kind 1 construction. invoke treats any kind other than 0 as this fragment path.
     */
    public CalorieGoalContent(CalorieTrackerDailyGoalUnitFragmentNew calorieTrackerDailyGoalUnitFragmentNew) {
        this.kind = 1;
        this.source = calorieTrackerDailyGoalUnitFragmentNew;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This restart path reads the incoming flags only through the cast above, and
                // passes fixed flags 1 through updateChangedFlags.
                CalisthenicsMaleEquipmentStoriesContentKt.ProgramWorkoutsContent((CalisthenicsMaleEquipmentStoriesViewState) this.source, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CalorieTrackerDailyGoalUnitFragmentNew fragment = (CalorieTrackerDailyGoalUnitFragmentNew) this.source;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Flags & 3 == 2 means inputs are unchanged; for example, 2 or 6 qualify and 1
                // does not. Skipping happens only if the composer also reports skipping.
                if (((intValue & 3) != 2 || !composer2.getSkipping())) {
                    // The store's state flow is read on every pass. collectAsState keeps its
                    // subscription across recompositions, and each new emission triggers another
                    // one.
                    CalorieGoalUnitContent.CalorieGoalUnitScreen((CalorieUnitViewState) SnapshotStateKt.collectAsState(((CalorieGoalStateStore) fragment.viewModel.getValue()).state, composer2, 0).getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
