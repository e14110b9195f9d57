/*
 * Builds a new AlvaNoSubcomponentFactory on every get call from the home activity subcomponent's
 * appComponent and self fields, so no instance is shared between callers.
 */
package app.injection;

import dagger.internal.Provider;

public final class AlvaNoSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public AlvaNoSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AlvaNoSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
