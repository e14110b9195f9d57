/*
 * On inject, casts the instance to CalorieTrackerStoriesFragment and gives it this injector's
 * viewModelFactory. A wrong type throws ClassCastException, and if the field was never set the
 * fragment receives null.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.stories.CalorieTrackerStoriesFragment;
import dagger.android.AndroidInjector;
import calorie.stories.CalorieTrackerStoriesViewModelFactory;

public final class CalorieTrackerStoriesMembersInjector implements AndroidInjector {
  public CalorieTrackerStoriesViewModelFactory viewModelFactory;

  @Override
  public void inject(Object instance) {

    CalorieTrackerStoriesFragment target =
        (CalorieTrackerStoriesFragment) instance;
    target.viewModelFactory = viewModelFactory;
  }
}
