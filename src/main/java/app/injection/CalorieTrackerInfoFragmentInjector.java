/*
 * Injects the CalorieTrackerInfoStoreFactory held in presenter into a
 * CalorieTrackerInfoFragmentNew's storeFactory field. presenter must be set before inject, or the
 * fragment gets null.
 */
package app.injection;

import app.calorie.info.CalorieTrackerInfoStoreFactory;
import com.jalvivo.obvibex.calorie.tracker.ui.info.CalorieTrackerInfoFragmentNew;
import dagger.android.AndroidInjector;

public final class CalorieTrackerInfoFragmentInjector implements AndroidInjector {
  public CalorieTrackerInfoStoreFactory presenter;

  @Override
  public final void inject(Object o) {
    ((CalorieTrackerInfoFragmentNew) o).storeFactory = presenter;
  }
}
