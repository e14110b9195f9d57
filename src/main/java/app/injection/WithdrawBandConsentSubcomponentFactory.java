/*
 * Builds a WithdrawBandConsentFragmentInjector for each WithdrawBandConsentFragment. A
 * ChatPreferencesFactory fed by the dispatcher provider goes into a store factory scoped to
 * reusableScope.
 */
package app.injection;

import app.consent.withdraw4.ChatPreferencesFactory;
import app.consent.withdraw4.WithdrawBandConsentStoreFactory;
import com.jalvivo.obvibex.personaldata.screens.consent.band.WithdrawBandConsentFragment;
import dagger.android.AndroidInjector;

final public class WithdrawBandConsentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WithdrawBandConsentSubcomponentFactory(final AppComponent component, HomeActivitySubcomponentImpl module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        final WithdrawBandConsentFragment fragment = (WithdrawBandConsentFragment) instance;

        // Calling getClass makes a null instance fail here with NullPointerException. The fragment
        // is not used afterwards.
        fragment.getClass();

        final WithdrawBandConsentFragmentInjector subcomponent = new WithdrawBandConsentFragmentInjector();
        final ChatPreferencesFactory factory = new ChatPreferencesFactory(this.component.actionDispatcherProvider);
        // The store factory takes the preferences factory built just above, so that factory must
        // exist first. It is stored in the presenter field.
        subcomponent.presenter = new WithdrawBandConsentStoreFactory(this.component.reusableScope, factory);
        return subcomponent;
    }
}
