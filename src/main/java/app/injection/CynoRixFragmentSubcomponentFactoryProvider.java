package app.injection;

import dagger.internal.Provider;

/**
 * Builds a new CynoRixFragmentSubcomponentFactory on every get(), so no two callers share one.
 */
public final class CynoRixFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public CynoRixFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CynoRixFragmentSubcomponentFactory(component.appComponent, component.self);
    }
}
