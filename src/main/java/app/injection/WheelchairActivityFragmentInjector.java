/*
 * Injector that copies its WheelchairViewModelFactory, kept in the dependency field, into a
 * WheelchairActivityFragment's wheelChairFactory field.
 */
package app.injection;

import wheelchairactivity.WheelchairViewModelFactory;
import com.jalvivo.obvibex.onboarding.screens.preferedactivity.wheelchair.WheelchairActivityFragment;
import dagger.android.AndroidInjector;

public final class WheelchairActivityFragmentInjector implements AndroidInjector {
  /**
   * Null until it is assigned from outside; inject passes it through as is.
   */
  public WheelchairViewModelFactory dependency;

  @Override
  public final void inject(Object obj) {
    ((WheelchairActivityFragment) obj).wheelChairFactory = dependency;
  }
}
