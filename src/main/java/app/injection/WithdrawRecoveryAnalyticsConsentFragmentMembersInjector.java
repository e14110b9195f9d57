package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.recoveryanalytics.WithdrawRecoveryAnalyticsConsentFragment;
import dagger.android.AndroidInjector;
import app.factories.lambdas.ProfileStoreFactory;

final public class WithdrawRecoveryAnalyticsConsentFragmentMembersInjector implements AndroidInjector {
    public ProfileStoreFactory value;

    @Override
    public final void inject(final Object instance) {
        final WithdrawRecoveryAnalyticsConsentFragment fragment = (WithdrawRecoveryAnalyticsConsentFragment) instance;

        // If value was never assigned, viewModelProvider is set to null. The cast throws
        // ClassCastException for other fragments.
        fragment.viewModelProvider = (javax.inject.Provider) this.value;
    }
}
