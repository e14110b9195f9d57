/*
 * Builds the WithdrawBandAnalyticsConsentFragment injector. create null-checks the fragment and
 * makes a SwitchingFactory over the app component's actionDispatcherProvider. It wraps that with
 * reusableScope in a WithdrawBandAnalyticsConsentViewModelFactory, stores the result in the new
 * WithdrawBandAnalyticsConsentMembersInjector's statement field and returns the injector.
 */
package app.injection;

import app.di.switching.SwitchingFactory;
import app.personaldata.withdrawbandanalytics.WithdrawBandAnalyticsConsentViewModelFactory;
import com.jalvivo.obvibex.personaldata.screens.consent.bandanalytics.WithdrawBandAnalyticsConsentFragment;
import dagger.android.AndroidInjector;

public final class WithdrawBandAnalyticsConsentFragmentSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * Only the app component is kept; the home activity argument is not stored.
     */
    public final AppComponent component;

    public WithdrawBandAnalyticsConsentFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((WithdrawBandAnalyticsConsentFragment) obj).getClass();
        WithdrawBandAnalyticsConsentMembersInjector withdrawBandAnalyticsConsentSubcomponent = new WithdrawBandAnalyticsConsentMembersInjector();
        withdrawBandAnalyticsConsentSubcomponent.statement = new WithdrawBandAnalyticsConsentViewModelFactory(
                this.component.reusableScope,
                new SwitchingFactory(
                        this.component.actionDispatcherProvider,
                        1
                )
        );
        return withdrawBandAnalyticsConsentSubcomponent;
    }
}
