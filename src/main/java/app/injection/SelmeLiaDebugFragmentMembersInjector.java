package app.injection;

import com.jalvivo.obvibex.featureflags.screens.SelmeLiaDebugFragment;
import onboarding.recovery.RecoveryProviderFactory;
import selmelia.SelmeLiaDebugViewModelFactory;

/**
 * factory must be set before inject runs; otherwise selmeLiaStore is assigned null.
 */
public final class SelmeLiaDebugFragmentMembersInjector
        implements dagger.android.AndroidInjector {
  public RecoveryProviderFactory factory;

  @Override
  public void inject(Object instance) {
    ((SelmeLiaDebugFragment)instance).selmeLiaStore = new SelmeLiaDebugViewModelFactory(this.factory);
  }
}
