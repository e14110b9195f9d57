/*
 * Re-emits CalorieTrackerSearchOldScreen for the captured view state, using the Composer it is
 * given. The changed flags are the stored flags with the lowest bit set, passed through
 * updateChangedFlags.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchOldScreenKt;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchScreenContent implements Function2 {
    public final CalorieTrackerSearchViewState viewState;
    public final int flags;

    public SearchScreenContent(CalorieTrackerSearchViewState viewState, int flags) {
        this.viewState = viewState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A non-Composer argument throws ClassCastException; unboxing a null Integer on the next
        // line throws NullPointerException.
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        // ORing with 1 sets the lowest bit: flags 0 becomes 1, flags 4 becomes 5, and odd values
        // are unchanged.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CalorieTrackerSearchOldScreenKt.CalorieTrackerSearchOldScreen(
                viewState,
                $composer,
                $changed
        );
        return Unit.INSTANCE;
    }
}
