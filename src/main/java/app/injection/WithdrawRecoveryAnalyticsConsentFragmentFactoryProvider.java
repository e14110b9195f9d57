/*
 * Each get returns a new WithdrawRecoveryAnalyticsConsentFragmentFactory, given the held
 * subcomponent's appComponent and the subcomponent object itself, not its self field; nothing is
 * cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class WithdrawRecoveryAnalyticsConsentFragmentFactoryProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new WithdrawRecoveryAnalyticsConsentFragmentFactory(this.module.appComponent, this.module);
    }

    public final HomeActivitySubcomponentImpl module;

    public WithdrawRecoveryAnalyticsConsentFragmentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.module = homeActivitySubcomponentImpl;
    }
}
