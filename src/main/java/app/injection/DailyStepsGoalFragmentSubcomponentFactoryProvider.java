/*
 * Provider that returns a new DailyStepsGoalFragmentSubcomponentFactory on each get. It passes the
 * home activity's app component and the home activity itself, rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class DailyStepsGoalFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public DailyStepsGoalFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new DailyStepsGoalFragmentSubcomponentFactory(this.homeActivity.appComponent, this.homeActivity);
    }
}
