/*
 * Each get returns a new SleepStatsDashboardSubcomponentFactory built from the home activity
 * subcomponent's appComponent and self fields, and nothing is reused.
 */
package app.injection;

import dagger.internal.Provider;

public final class SleepStatsDashboardSubcomponentBuilderProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl component;

    public SleepStatsDashboardSubcomponentBuilderProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SleepStatsDashboardSubcomponentFactory(component.appComponent, component.self);
    }
}
