/*
 * Provider that makes a new CalorieTrackerDailyGoalFragmentNewInjectorFactory on each get(),
 * passing the subcomponent's appComponent and self fields as they stand at that call.
 */
package app.injection;

import dagger.internal.Provider;

public final class CalorieTrackerDailyGoalFragmentNewInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public CalorieTrackerDailyGoalFragmentNewInjectorFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CalorieTrackerDailyGoalFragmentNewInjectorFactory(component.appComponent, component.self);
    }
}
