/*
 * Each get returns a new WithdrawDiabetesAnalyticalSubcomponentFactory from the appComponent and
 * the home activity subcomponent itself, and no instance is reused between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class WithdrawDiabetesAnalyticalSubcomponentBuilderProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl component;

    public WithdrawDiabetesAnalyticalSubcomponentBuilderProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new WithdrawDiabetesAnalyticalSubcomponentFactory(component.appComponent, component);
    }
}
