/*
 * Function0 that picks the tracker colour mode by comparing the current amount against the limit.
 */
package app.calorie.lambdas;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;

import kotlin.jvm.functions.Function0;

public final class ColorModeProvider implements Function0 {

    public final int current;
    public final int limit;

    public ColorModeProvider(int current, int limit) {
        this.current = current;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        // The comparison is strict: current 2000 with limit 2000 gives GENERAL, and 2001 gives
        // ATTENTION.
        if (current > limit) {
            return CalorieTrackerViewState.CalorieTrackerColorMode.ATTENTION;
        }
        return CalorieTrackerViewState.CalorieTrackerColorMode.GENERAL;
    }
}
