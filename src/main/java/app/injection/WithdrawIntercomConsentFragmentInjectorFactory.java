/*
 * Supplies a WithdrawIntercomConsentInjector for a WithdrawIntercomConsentFragment after a type
 * check. Its presenter is a TrainingsRemoteDataSourceFactory, built from the app component's
 * reusable scope and a DispatcherSwitchingFactory over the action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.intercom.withdraw.WithdrawIntercomConsentFragment;

import app.di.factory8.DispatcherSwitchingFactory;
import app.factory9.TrainingsRemoteDataSourceFactory;
import dagger.android.AndroidInjector;

public final class WithdrawIntercomConsentFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public WithdrawIntercomConsentFragmentInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    // The subcomponent argument is discarded.
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {
    ((WithdrawIntercomConsentFragment) object).getClass();
    WithdrawIntercomConsentInjector withdrawIntercomConsentInjector = new WithdrawIntercomConsentInjector();

    // A new presenter and wrapper are created on every create call, so injectors from this method
    // do not share them.
    withdrawIntercomConsentInjector.presenter = new TrainingsRemoteDataSourceFactory(
        component.reusableScope,
        new DispatcherSwitchingFactory(
            component.actionDispatcherProvider, 2),
        1);
    return withdrawIntercomConsentInjector;
  }
}
