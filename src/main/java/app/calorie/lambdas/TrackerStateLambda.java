/*
 * Composable lambda that draws CalorieTrackerComposables.TopBar for a captured view state, passing
 * null in place of a coroutine scope.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerComposables;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackerStateLambda implements Function2 {

    public TrackerStateLambda(final CalorieTrackerViewState calorieTrackerViewState) {
        this.state = calorieTrackerViewState;
    }

    @Override
    public final Unit invoke(final Object first, final Object second) {
        final Composer composer = (Composer) first;
        final int arg2 = (Integer) second;
        // Drawing is skipped only when the low two bits of the flags are 2 and the composer is
        // skipping; flags 0, for example, always lead to drawing.
        if (((arg2 & 0x00000003) != 0x00000002 || !composer.getSkipping())) {
            final CalorieTrackerViewState state = this.state;
            CalorieTrackerComposables.TopBar(state, null, (Composer) first, 0x00000000);
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public final CalorieTrackerViewState state;
}
