package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new WaterItemSubcomponentFactory made from the activity subcomponent's
 * appComponent and self at call time.
 */
public final class WaterItemSubcomponentFactoryProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl subcomponent;

    public WaterItemSubcomponentFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new WaterItemSubcomponentFactory(subcomponent.appComponent, subcomponent.self);
    }
}
