/*
 * Provider that returns a new SleepHistorySubcomponentFactory on each get, built from the home
 * activity's app component and its self field, with nothing cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class SleepHistorySubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public SleepHistorySubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new SleepHistorySubcomponentFactory(this.homeActivity.appComponent, this.homeActivity.self);
    }
}
