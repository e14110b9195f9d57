/*
 * Provider that makes a new HeartRateZonesExplainerFragmentInjectorFactory on each get(), passing
 * the subcomponent's appComponent and self fields as they stand at that call.
 */
package app.injection;

import dagger.internal.Provider;

public final class HeartRateZonesExplainerFragmentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public HeartRateZonesExplainerFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new HeartRateZonesExplainerFragmentInjectorFactory(component.appComponent, component.self);
    }
}
