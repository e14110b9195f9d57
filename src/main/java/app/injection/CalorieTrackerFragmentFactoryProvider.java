/*
 * Supplies a new CalorieTrackerFragmentFactory on every get call, built from the home activity
 * subcomponent's appComponent and its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class CalorieTrackerFragmentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public CalorieTrackerFragmentFactoryProvider(HomeActivitySubcomponentImpl homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public Object get() {
        return new CalorieTrackerFragmentFactory(homeActivity.appComponent, homeActivity.self);
    }
}
