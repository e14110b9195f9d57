/*
 * Copies the SpecialEventViewModel_Factory held in presenter into a SpecialEventFragment's
 * viewModelFactory field each time inject runs.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.specialevent.SpecialEventFragment;
import dagger.android.AndroidInjector;
import onboarding.specialevent.SpecialEventViewModel_Factory;

public final class SpecialEventFragmentInjector implements AndroidInjector {
  public SpecialEventViewModel_Factory presenter;

  @Override
  public final void inject(Object o) {
    ((SpecialEventFragment) o).viewModelFactory = presenter;
  }
}
