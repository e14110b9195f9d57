package app.injection;

import app.intercom.closures.IdentityRepositoryFactory;
import com.jalvivo.obvibex.bracelets.screen.error.ActivationImpossibleFragment;
import dagger.android.AndroidInjector;

public final class ActivationImpossibleFragmentMembersInjector implements AndroidInjector {
  public IdentityRepositoryFactory viewModelFactory;

  /**
   * Throws ClassCastException for other types; copies null if viewModelFactory was never set.
   */
  @Override
  public void inject(Object instance) {
    ((ActivationImpossibleFragment) instance).viewModelFactory = viewModelFactory;
  }
}
