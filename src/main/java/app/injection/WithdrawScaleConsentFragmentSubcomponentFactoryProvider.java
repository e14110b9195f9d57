/*
 * Returns a new WithdrawScaleConsentFragmentSubcomponentFactory on each get, passing the
 * appComponent field and the home activity subcomponent itself rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class WithdrawScaleConsentFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public WithdrawScaleConsentFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new WithdrawScaleConsentFragmentSubcomponentFactory(this.component.appComponent, this.component);
    }
}
