/*
 * Copies the preset GuidanceViewModel_Factory into a GuidanceFragment's viewModelFactory field.
 */
package app.injection;

import com.jalvivo.obvibex.course.screens.guidance.GuidanceFragment;

import dagger.android.AndroidInjector;
import guidance.GuidanceViewModel_Factory;

public final class GuidanceFragmentMembersInjector implements AndroidInjector {

  /**
   * Must be set before inject runs; otherwise the fragment receives null.
   */
  public GuidanceViewModel_Factory presenter;

  @Override
  public final void inject(Object obj) {
    ((GuidanceFragment) obj).viewModelFactory = presenter;
  }
}
