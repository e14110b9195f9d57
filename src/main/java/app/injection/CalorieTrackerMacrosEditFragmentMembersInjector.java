/*
 * Copies the preset macros-edit view-state factory into a CalorieTrackerMacrosEditFragmentNew's
 * viewStateFactory field.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.macros.edit.CalorieTrackerMacrosEditFragmentNew;

import app.calorie.macros3.MacrosEditViewStateFactory;
import dagger.android.AndroidInjector;

public final class CalorieTrackerMacrosEditFragmentMembersInjector implements AndroidInjector {

  /**
   * Must be set before inject runs; a null here is copied into the fragment as is.
   */
  public MacrosEditViewStateFactory presenter;

  @Override
  public final void inject(Object obj) {
    ((CalorieTrackerMacrosEditFragmentNew) obj).viewStateFactory = presenter;
  }
}
