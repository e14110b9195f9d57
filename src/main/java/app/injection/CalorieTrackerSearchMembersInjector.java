/*
 * Writes the assigned CalorieTrackerSearchViewStateFactory into a CalorieTrackerSearchFragment's
 * viewModelFactory field; searchViewModel must be set before inject, since a null value is copied
 * as is.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchFragment;
import calorie.search.ui.CalorieTrackerSearchViewStateFactory;
import dagger.android.AndroidInjector;

public final class CalorieTrackerSearchMembersInjector
    implements AndroidInjector<Object> {
  public CalorieTrackerSearchViewStateFactory searchViewModel;

  @Override
  public void inject(Object instance) {
    ((CalorieTrackerSearchFragment) instance).viewModelFactory = searchViewModel;
  }
}
