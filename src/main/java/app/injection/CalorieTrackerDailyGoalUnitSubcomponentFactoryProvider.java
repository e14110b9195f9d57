/*
 * Provider that makes a new CalorieTrackerDailyGoalUnitSubcomponentFactory on each get(), passing
 * the subcomponent's appComponent and self fields as they stand at that call.
 */
package app.injection;

import dagger.internal.Provider;

public final class CalorieTrackerDailyGoalUnitSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public CalorieTrackerDailyGoalUnitSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CalorieTrackerDailyGoalUnitSubcomponentFactory(component.appComponent, component.self);
    }
}
