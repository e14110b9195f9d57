/*
 * Each get returns a new WorkoutRemindersSettingsSubcomponentFactory from the home activity
 * subcomponent's appComponent and self fields, and no instance is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class WorkoutRemindersSubcomponentBuilderProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl component;

    public WorkoutRemindersSubcomponentBuilderProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new WorkoutRemindersSettingsSubcomponentFactory(component.appComponent, component.self);
    }
}
