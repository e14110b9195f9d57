package app.injection;

import dagger.internal.Provider;

/**
 * Each get creates a new HeightSubcomponentFactory from the activity subcomponent's appComponent
 * and self, read at call time.
 */
public final class HeightSubcomponentFactoryProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl subcomponent;

    public HeightSubcomponentFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new HeightSubcomponentFactory(subcomponent.appComponent, subcomponent.self);
    }
}
