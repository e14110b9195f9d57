/*
 * Renders CalorieTrackerSearchOldScreenKt.CalorieTrackerSearchOldScreen for the captured view
 * state. It passes the stored changed value, with its low bit set, through updateChangedFlags.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchOldScreenKt;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchActionsContent implements Function2 {

    public final CalorieTrackerSearchViewState state;

    public final int changed;

    public SearchActionsContent(CalorieTrackerSearchViewState calorieTrackerSearchViewState, int changed) {
        this.state = calorieTrackerSearchViewState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // This unboxes with intValue, while the sibling classes use getClass. A null or
        // non-Integer argument still throws, and the value is discarded.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // For example, a stored changed of 4 becomes 5 before updateChangedFlags.
        CalorieTrackerSearchOldScreenKt.CalorieTrackerSearchOldScreen(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
