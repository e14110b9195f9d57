/*
 * Provider that makes a new WorkoutLaunchFlowInjectorFactory on each get() from the subcomponent's
 * appComponent and self fields, caching nothing.
 */
package app.injection;

import dagger.internal.Provider;

public final class WorkoutLaunchFlowInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public WorkoutLaunchFlowInjectorFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new WorkoutLaunchFlowInjectorFactory(component.appComponent, component.self);
    }
}
