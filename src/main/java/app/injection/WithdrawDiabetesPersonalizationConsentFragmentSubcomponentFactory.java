/*
 * Builds a WithdrawDiabetesPersonalizationConsentMembersInjector for each fragment. It sets the
 * injector's presenter to the imported diabetesconsent PresenterFactory, built over the reusable
 * scope and an inner factory driven by the action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.diabetes.WithdrawDiabetesPersonalizationConsentFragment;
import dagger.android.AndroidInjector;
import diabetesconsent.PresenterFactory;

public final class WithdrawDiabetesPersonalizationConsentFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public WithdrawDiabetesPersonalizationConsentFragmentSubcomponentFactory(AppComponent appComponent,
      HomeActivitySubcomponentImpl homeActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((WithdrawDiabetesPersonalizationConsentFragment) o).getClass();
    WithdrawDiabetesPersonalizationConsentMembersInjector injector = new WithdrawDiabetesPersonalizationConsentMembersInjector();
    // Two classes named PresenterFactory are in use. This one is fully qualified to tell it apart
    // from the imported one, and the trailing 0 goes to the imported one unchanged.
    app.diabetes.consent.PresenterFactory moduleFactory = new app.diabetes.consent.PresenterFactory(appComponent.actionDispatcherProvider);
    injector.presenter = new PresenterFactory(appComponent.reusableScope, moduleFactory, 0);
    return injector;
  }
}
