/*
 * For a WithdrawDiabetesAnalyticalConsentFragment, each create returns a new injector whose
 * presenter is a withdraw-consent store factory over the reusable scope and a repository factory
 * built on the action dispatcher.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.diabetesanalytical.WithdrawDiabetesAnalyticalConsentFragment;
import consents.ui.ConsentRepositoryFactory;
import consents.ui.WithdrawConsentStoreFactory;
import dagger.android.AndroidInjector;

public final class WithdrawDiabetesAnalyticalSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public WithdrawDiabetesAnalyticalSubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((WithdrawDiabetesAnalyticalConsentFragment) o).getClass();
        WithdrawDiabetesAnalyticalConsentFragmentInjector injector = new WithdrawDiabetesAnalyticalConsentFragmentInjector();
        injector.presenter =
            new WithdrawConsentStoreFactory(
                component.reusableScope,
                new ConsentRepositoryFactory(component.actionDispatcherProvider)
            );
        return injector;
    }
}
