/*
 * Injects the daily goal unit fragment by copying the calorie unit store factory held in viewModel
 * into its viewModelFactory field. The field is assigned from outside, and inject passes null
 * along if it was never set.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.unit.CalorieTrackerDailyGoalUnitFragmentNew;

import app.calorie.dailygoal.CalorieUnitStoreFactory;
import dagger.android.AndroidInjector;

public final class CalorieTrackerDailyGoalUnitFragmentMembersInjector implements AndroidInjector<CalorieTrackerDailyGoalUnitFragmentNew> {
    public CalorieUnitStoreFactory viewModel;

    @Override
    public void inject(CalorieTrackerDailyGoalUnitFragmentNew calorieTrackerDailyGoalUnitFragmentNew) {
        calorieTrackerDailyGoalUnitFragmentNew.viewModelFactory = viewModel;
    }
}
