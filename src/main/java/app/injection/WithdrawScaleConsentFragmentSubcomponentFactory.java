/*
 * For each WithdrawScaleConsentFragment, creates a WithdrawScaleConsentInjector. Via
 * setDependency, it supplies a WithdrawScaleConsentViewModelFactory that wraps the reusable scope
 * and a WithdrawFactory over the action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.scale.WithdrawScaleConsentFragment;
import app.consent.withdraw3.WithdrawScaleConsentViewModelFactory;
import dagger.android.AndroidInjector;
import app.onboarding.debug2.WithdrawScaleConsentInjector;
import app.consent.withdraw3.WithdrawFactory;

public final class WithdrawScaleConsentFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public WithdrawScaleConsentFragmentSubcomponentFactory(AppComponent appComponent,
      HomeActivitySubcomponentImpl homeActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((WithdrawScaleConsentFragment) o).getClass();
    WithdrawScaleConsentInjector injector = new WithdrawScaleConsentInjector();
    // WithdrawFactory is built first because the view model factory takes it as its second
    // argument. Both are new on every create call.
    WithdrawFactory withdrawFactory = new WithdrawFactory(appComponent.actionDispatcherProvider);
    injector.setDependency(new WithdrawScaleConsentViewModelFactory(appComponent.reusableScope, withdrawFactory));
    return injector;
  }
}
