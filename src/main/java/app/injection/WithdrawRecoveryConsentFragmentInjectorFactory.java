/*
 * Creates the injector for a WithdrawRecoveryConsentFragment. Each create() returns a new
 * WithdrawRecoveryMembersInjector whose withdrawRecoveryFactory is a StoreFactory built from
 * reusableScope and a ConfigDependentFactory.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.recovery.WithdrawRecoveryConsentFragment;
import dagger.android.AndroidInjector;
import app.restart.ui.ConfigDependentFactory;
import app.restart.ui.StoreFactory;

public final class WithdrawRecoveryConsentFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WithdrawRecoveryConsentFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((WithdrawRecoveryConsentFragment) instance).getClass();
        WithdrawRecoveryMembersInjector membersInjector = new WithdrawRecoveryMembersInjector();
        // ConfigDependentFactory receives the action-dispatcher provider, not a dispatcher. The
        // trailing 0 is passed to StoreFactory as given.
        StoreFactory factory = new StoreFactory(component.reusableScope, new ConfigDependentFactory(component.actionDispatcherProvider), 0);
        membersInjector.withdrawRecoveryFactory = factory;
        return membersInjector;
    }
}
