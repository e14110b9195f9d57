package app.injection;

import dagger.internal.Provider;

/**
 * Each get creates a new WeeklyWeightSubcomponentFactory from the activity subcomponent's
 * appComponent and self, read when get runs.
 */
public final class WeeklyWeightSubcomponentFactoryProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl subcomponent;

    public WeeklyWeightSubcomponentFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new WeeklyWeightSubcomponentFactory(subcomponent.appComponent, subcomponent.self);
    }
}
