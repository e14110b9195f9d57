/*
 * Each get returns a new DebugPanelInjectorFactory built from the home activity subcomponent's
 * appComponent and self fields; no instance is reused across calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class DebugPanelInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public DebugPanelInjectorFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DebugPanelInjectorFactory(this.component.appComponent, this.component.self);
    }
}
