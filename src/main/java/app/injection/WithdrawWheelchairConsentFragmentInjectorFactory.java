/*
 * Implements the injector factory for a WithdrawWheelchairConsentFragment. Create confirms the
 * argument's type, then returns a new WithdrawWheelchairConsentInjector whose presenter is a
 * WithdrawWheelchairConsentViewModelFactory.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.wheelchair.WithdrawWheelchairConsentFragment;

import dagger.android.AndroidInjector;
import personaldata.wheelchair.ServiceProviderFactory;
import personaldata.wheelchair.WithdrawWheelchairConsentViewModelFactory;

public final class WithdrawWheelchairConsentFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public WithdrawWheelchairConsentFragmentInjectorFactory(
      AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    // Only the app component is stored; create reads its reusableScope and
    // actionDispatcherProvider at each call rather than caching them.
    this.component = appComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    ((WithdrawWheelchairConsentFragment) object).getClass();
    WithdrawWheelchairConsentInjector withdrawWheelchairConsentInjector = new WithdrawWheelchairConsentInjector();

    // Built anew on each create call over the shared reusableScope and a new
    // ServiceProviderFactory wrapping actionDispatcherProvider.
    withdrawWheelchairConsentInjector.presenter = new WithdrawWheelchairConsentViewModelFactory(
        component.reusableScope,
        new ServiceProviderFactory(component.actionDispatcherProvider, 0));
    // The presenter is assigned before the return, so the injector is ready to use.
    return withdrawWheelchairConsentInjector;
  }
}
