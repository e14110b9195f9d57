/*
 * Copies a preset daily-goal dependency into the calorie tracker goal fragment when injected.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.goal.CalorieTrackerDailyGoalFragmentNew;
import dagger.android.AndroidInjector;
import goaldependency.DailyGoalDependency;

public final class CalorieTrackerDailyGoalFragmentInjector implements
    AndroidInjector<CalorieTrackerDailyGoalFragmentNew> {
    /**
     * Assigned externally before inject; whatever it holds, including null, becomes the fragment's
     * dependency.
     */
    public DailyGoalDependency viewModel;

    public CalorieTrackerDailyGoalFragmentInjector() {
    }

    @Override
    public void inject(
        final CalorieTrackerDailyGoalFragmentNew calorieTrackerDailyGoalFragmentNew) {
        calorieTrackerDailyGoalFragmentNew.dependency = viewModel;
    }
}
