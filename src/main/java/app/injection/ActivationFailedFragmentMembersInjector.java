/*
 * Copies the provider stored in the public presenter field onto the fragment's viewModelProvider
 * field when inject runs, so presenter must be set before inject is called.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.error.ActivationFailedFragment;
import dagger.android.AndroidInjector;

public final class ActivationFailedFragmentMembersInjector implements AndroidInjector {
  public javax.inject.Provider presenter;

  @Override
  public void inject(Object instance) {

    ActivationFailedFragment target = (ActivationFailedFragment) instance;
    target.viewModelProvider = (javax.inject.Provider) presenter;
  }
}
