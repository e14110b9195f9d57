/*
 * Creates, per WithdrawMenopauseAnalyticalConsentFragment, an injector whose viewModelFactory is a
 * WithdrawMenopauseAnalyticalConsentStoreFactory over reusableScope and a RecapProviderFactory on
 * the dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.menopauseanalytical.WithdrawMenopauseAnalyticalConsentFragment;
import dagger.android.AndroidInjector;
import consent.menopause.withdraw.WithdrawMenopauseAnalyticalConsentStoreFactory;
import consent.menopause.withdraw.RecapProviderFactory;

public final class WithdrawMenopauseConsentFragmentSubcomponentFactory
    implements AndroidInjector.Factory {

  public final AppComponent component;

  public WithdrawMenopauseConsentFragmentSubcomponentFactory(AppComponent component,
                                                             HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  /**
   * Casting and calling getClass rejects a wrong argument type with ClassCastException and null
   * with NullPointerException, before any object is made.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((WithdrawMenopauseAnalyticalConsentFragment) instance).getClass();
    // Each create call returns its own injector with a new GlobalStoreProvider. The store is built
    // from the shared reusableScope and actionDispatcherProvider.
    WithdrawMenopauseAnalyticalConsentMembersInjector injector =
        new WithdrawMenopauseAnalyticalConsentMembersInjector();
    // RecapProviderFactory is the consent.menopause.withdraw class and takes only the dispatcher
    // provider, passed without a get() call.
    injector.viewModelFactory =
        new WithdrawMenopauseAnalyticalConsentStoreFactory(
            component.reusableScope,
            new RecapProviderFactory(component.actionDispatcherProvider));
    return injector;
  }
}
