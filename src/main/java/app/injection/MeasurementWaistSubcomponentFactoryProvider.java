/*
 * Supplies a new MeasurementWaistSubcomponentFactory on every get call, built from the home
 * activity subcomponent's appComponent and its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class MeasurementWaistSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public MeasurementWaistSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public Object get() {
        return new MeasurementWaistSubcomponentFactory(homeActivity.appComponent, homeActivity.self);
    }
}
