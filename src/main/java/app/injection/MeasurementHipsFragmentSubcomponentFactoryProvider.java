/*
 * Provider that creates a new MeasurementHipsFragmentSubcomponentFactory on each get from the home
 * activity's app component and its self field, caching nothing between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class MeasurementHipsFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public MeasurementHipsFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new MeasurementHipsFragmentSubcomponentFactory(this.homeActivity.appComponent, this.homeActivity.self);
    }
}
