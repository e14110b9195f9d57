/*
 * Compose content lambda for the fragment that reads its view model as a ViewStateStore and
 * renders CalorieTrackerBraleRoScreen with the latest state collected from its stateFlow.
 */
package bralero.viewstate;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.bralero.CalorieTrackerBraleRoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;

public final class CalorieTrackerBraleRoContent implements Function2 {
    public final CalorieTrackerBraleRoFragment fragment;

    public CalorieTrackerBraleRoContent(CalorieTrackerBraleRoFragment calorieTrackerBraleRoFragment) {
        this.fragment = calorieTrackerBraleRoFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        CalorieTrackerBraleRoFragment calorieTrackerBraleRoFragment = this.fragment;
        // Skips only when the low two bits of the changed flags equal 2 and the composer allows
        // skipping, e.g. flags 6 give 6 & 3 = 2; flags 1 always render.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            ViewStateStore viewStateStore = (ViewStateStore) calorieTrackerBraleRoFragment.viewModel.getValue();
            // New emissions on the flow recompose this content.
            CalorieTrackerBraleRoScreenKt.CalorieTrackerBraleRoScreen((BraleRoState) SnapshotStateKt.collectAsState(viewStateStore.stateFlow, composer, 0).getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
