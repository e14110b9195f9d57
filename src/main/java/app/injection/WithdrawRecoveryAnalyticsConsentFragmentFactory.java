/*
 * For each WithdrawRecoveryAnalyticsConsentFragment, creates a members injector and sets its value
 * to a ProfileStoreFactory. That factory is built over the reusable scope and a
 * MappingProviderFactory on the action dispatcher provider.
 */
package app.injection;

import app.consent2.MappingProviderFactory;
import app.factories.lambdas.ProfileStoreFactory;
import com.jalvivo.obvibex.personaldata.screens.consent.recoveryanalytics.WithdrawRecoveryAnalyticsConsentFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WithdrawRecoveryAnalyticsConsentFragmentFactory implements AndroidInjector.Factory<WithdrawRecoveryAnalyticsConsentFragment> {

    public final AppComponent component;

    public WithdrawRecoveryAnalyticsConsentFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<WithdrawRecoveryAnalyticsConsentFragment> create(
            WithdrawRecoveryAnalyticsConsentFragment withdrawRecoveryAnalyticsConsentFragment) {
        // A null fragment throws NullPointerException before anything is built.
        Objects.requireNonNull(withdrawRecoveryAnalyticsConsentFragment);
        WithdrawRecoveryAnalyticsConsentFragmentMembersInjector withdrawRecoveryAnalyticsConsentFragmentMembersInjector = new WithdrawRecoveryAnalyticsConsentFragmentMembersInjector();
        AppComponent appComponent = this.component;
        // Passes 0 to MappingProviderFactory and 1 as ProfileStoreFactory's last argument, and
        // every create call builds a new pair with these same arguments.
        withdrawRecoveryAnalyticsConsentFragmentMembersInjector.value = new ProfileStoreFactory(appComponent.reusableScope,
                new MappingProviderFactory(appComponent.actionDispatcherProvider, 0), 1);
        return withdrawRecoveryAnalyticsConsentFragmentMembersInjector;
    }
}
