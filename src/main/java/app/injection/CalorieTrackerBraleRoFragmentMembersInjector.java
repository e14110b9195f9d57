/*
 * Copies factory into a CalorieTrackerBraleRoFragment. Other instance types throw
 * ClassCastException, and a factory that was never set is assigned as null.
 */
package app.injection;

import bralero.viewstate.ViewStateStore_Factory;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.bralero.CalorieTrackerBraleRoFragment;
import dagger.android.AndroidInjector;

public final class CalorieTrackerBraleRoFragmentMembersInjector implements AndroidInjector {
  public ViewStateStore_Factory factory;

  @Override
  public void inject(Object instance) {
    ((CalorieTrackerBraleRoFragment) instance).factory = factory;
  }
}
