/*
 * Each get builds a new TodayInjectorFactory from the home activity subcomponent's appComponent
 * and self fields; no instance is shared between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class TodayInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public TodayInjectorFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TodayInjectorFactory(this.component.appComponent, this.component.self);
    }
}
