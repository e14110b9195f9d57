/*
 * Each get builds a WithdrawIntercomConsentFragmentInjectorFactory from the appComponent field and
 * the home activity subcomponent object itself rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class WithdrawIntercomConsentFragmentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public WithdrawIntercomConsentFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new WithdrawIntercomConsentFragmentInjectorFactory(this.component.appComponent, this.component);
    }
}
