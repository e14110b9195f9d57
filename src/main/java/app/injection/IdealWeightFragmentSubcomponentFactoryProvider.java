/*
 * Creates a new IdealWeightFragmentSubcomponentFactory on each get, passing the appComponent field
 * and the home activity subcomponent object itself rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class IdealWeightFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public IdealWeightFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new IdealWeightFragmentSubcomponentFactory(this.component.appComponent, this.component);
    }
}
