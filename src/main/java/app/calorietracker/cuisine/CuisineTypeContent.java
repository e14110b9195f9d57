/*
 * A Compose content lambda that collects the fragment's view-model state as Compose state and
 * renders CuisineTypeScreen with its current value, so each new state value recomposes the screen.
 */
package app.calorietracker.cuisine;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.calorie.tracker.ui.cuisine.CuisineTypeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CuisineTypeContent implements Function2 {
    public final CuisineTypeFragment $this_with;
    
    public CuisineTypeContent(final CuisineTypeFragment $this_with) {
        this.$this_with = $this_with;
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer startRestartGroup = (Composer) o;
        int int1 = (Integer) o1;
        // The low two bits of the changed flags equal 2 when the caller reports no change. Only in
        // that case, and only if the composer allows skipping, is the body skipped with
        // skipToGroupEnd.
        if (((int1 & 0x3) != 0x2 || !startRestartGroup.getSkipping())) {
            CuisineViewState value = (CuisineViewState) SnapshotStateKt.collectAsState(((CuisineViewStore) this.$this_with.viewModel.getValue()).state, null, startRestartGroup, 0, 1).getValue();
            CuisineTypeScreenKt.CuisineTypeScreen(value, startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
