/*
 * Produces the factory for full-day measurement screens on demand, so nothing is built until get
 * is called.
 */
package app.injection;

import dagger.internal.Provider;

/**
 * No caching: each get builds a FullDayMeasurementSubcomponentFactory from
 * subcomponent.appComponent and subcomponent.self.
 */
public final class FullDayMeasurementSubcomponentFactoryProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl subcomponent;

    public FullDayMeasurementSubcomponentFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        // Both values are read from the activity subcomponent when get runs, so later calls see
        // any change to those fields.
        return new FullDayMeasurementSubcomponentFactory(subcomponent.appComponent, subcomponent.self);
    }
}
