package app.injection;

import app.intercom.closures.IdentityRepositoryFactory;
import com.jalvivo.obvibex.bracelets.screen.error.ActivationImpossibleFragment;
import dagger.android.AndroidInjector;

public final class ActivationImpossibleFragmentMembersInjector implements AndroidInjector {
  public IdentityRepositoryFactory identityRepositoryFactory;

  /**
   * Throws ClassCastException for other types; copies null if identityRepositoryFactory was never set.
   */
  @Override
  public void inject(Object instance) {
    ((ActivationImpossibleFragment) instance).identityRepositoryFactory = identityRepositoryFactory;
  }
}
