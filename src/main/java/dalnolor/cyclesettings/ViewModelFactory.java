/*
 * Returns either an ActionDispatchHolder or a ReferralProgramStore from a single provider field,
 * chosen by mode. The create method always builds the referral variant, with mode 1.
 */
package dalnolor.cyclesettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.moretab.redux.QuinaryFactory;
import app.referral.ReferralEffectHandler;
import app.referral.ReferralProgramStore;

public final class ViewModelFactory implements Factory {
  // 0 builds the cycle settings view model, any other value the referral program store
  public final int mode;

  public final Provider provider;

  public ViewModelFactory(Provider provider,
      int mode) {
    this.mode = mode;
    this.provider = provider;
  }

  public static ViewModelFactory create(QuinaryFactory referralProgramStoreProvider) {
    return new ViewModelFactory(referralProgramStoreProvider, 1);
  }

  @Override
  public final Object get() {
    switch (this.mode) {
        case 0:
        // Mode 0 needs a provider that yields an ActionDispatcher. Any other mode casts the
        // provider itself to QuinaryFactory, so a mismatched provider fails with
        // ClassCastException on get().
        return new ActionDispatchHolder((ActionDispatcher) provider.get());
        default:
        return new ReferralProgramStore((ReferralEffectHandler) ((QuinaryFactory) provider).get());
    }
  }
}
