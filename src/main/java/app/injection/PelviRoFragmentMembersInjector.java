/*
 * Assigns its binding, a PelviRoViewModel_Factory set from outside, to a PelviRoFragment's
 * viewModelFactory; a null binding is passed through as is.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.pelviro.PelviRoFragment;

import dagger.android.AndroidInjector;
import pelviro.PelviRoViewModel_Factory;

public final class PelviRoFragmentMembersInjector implements AndroidInjector {
  public PelviRoViewModel_Factory binding;

  @Override
  public void inject(Object obj) {
    ((PelviRoFragment) obj).viewModelFactory = binding;
  }
}
