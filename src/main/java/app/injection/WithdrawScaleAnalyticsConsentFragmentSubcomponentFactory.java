/*
 * For each WithdrawScaleAnalyticsConsentFragment, creates a WithdrawScaleAnalyticsConsentInjector.
 * Through setDependency, it gives the injector a view model factory built from the reusable scope
 * and a WithdrawConsentFactory over the action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.scaleanalytics.WithdrawScaleAnalyticsConsentFragment;
import dagger.android.AndroidInjector;
import app.personaldata.consent.WithdrawConsentFactory;
import app.personaldata.consent.WithdrawScaleAnalyticsViewModelFactory;
import app.onboarding.debug2.WithdrawScaleAnalyticsConsentInjector;

public final class WithdrawScaleAnalyticsConsentFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public WithdrawScaleAnalyticsConsentFragmentSubcomponentFactory(AppComponent appComponent,
      HomeActivitySubcomponentImpl homeActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((WithdrawScaleAnalyticsConsentFragment) o).getClass();
    WithdrawScaleAnalyticsConsentInjector injector = new WithdrawScaleAnalyticsConsentInjector();
    WithdrawConsentFactory consentFactory = new WithdrawConsentFactory(appComponent.actionDispatcherProvider);
    // Unlike most factories here, the dependency goes in through a setter rather than a public
    // field. It must be set before the injector is returned.
    injector.setDependency(new WithdrawScaleAnalyticsViewModelFactory(appComponent.reusableScope, consentFactory));
    return injector;
  }
}
