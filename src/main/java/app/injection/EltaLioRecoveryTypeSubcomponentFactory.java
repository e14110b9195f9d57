/*
 * Builds an EltaLioRecoveryTypeMembersInjector for each EltaLioRecoveryTypeFragment. It chains
 * three new factories in this order: strings from connectivityProvider2, a recovery mapper using
 * those strings and the dispatcher, then a store factory scoped to reusableScope.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.eltalio.recovery.EltaLioRecoveryTypeFragment;
import dagger.android.AndroidInjector;
import onboarding.recovery.RecoveryMapperFactory;
import onboarding.recovery.RecoveryViewStateStoreFactory;
import strings.PhysicalLimitationStringsFactory;

final public class EltaLioRecoveryTypeSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public EltaLioRecoveryTypeSubcomponentFactory(final AppComponent component, HomeActivitySubcomponentImpl module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        final EltaLioRecoveryTypeFragment fragment = (EltaLioRecoveryTypeFragment) instance;

        // Calling getClass makes a null instance fail here with NullPointerException. The fragment
        // is not used afterwards.
        fragment.getClass();

        final EltaLioRecoveryTypeMembersInjector subcomponent = new EltaLioRecoveryTypeMembersInjector();
        final PhysicalLimitationStringsFactory strings = new PhysicalLimitationStringsFactory(this.component.connectivityProvider2);
        // Needs the strings factory built above, so the order of these steps matters.
        final RecoveryMapperFactory recovery = new RecoveryMapperFactory(this.component.actionDispatcherProvider, strings);
        // The injector keeps the store factory in its field named continuation.
        subcomponent.continuation = new RecoveryViewStateStoreFactory(this.component.reusableScope, recovery);
        return subcomponent;
    }
}
