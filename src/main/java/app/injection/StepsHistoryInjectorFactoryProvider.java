/*
 * Supplies a new StepsHistoryInjectorFactory on every get call, built from the home activity
 * subcomponent's appComponent and its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class StepsHistoryInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public StepsHistoryInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public Object get() {
        return new StepsHistoryInjectorFactory(homeActivity.appComponent, homeActivity.self);
    }
}
