/*
 * Provider that yields a new CalorieTrackerSearchFragmentSubcomponentFactory on each get, built
 * from the home activity's app component and its self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class CalorieTrackerSearchFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public CalorieTrackerSearchFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        // The second argument is homeActivity.self, not homeActivity itself.
        return new CalorieTrackerSearchFragmentSubcomponentFactory(this.homeActivity.appComponent, this.homeActivity.self);
    }
}
