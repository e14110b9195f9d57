/*
 * Provider returning a new SpecialEventSubcomponentFactory per get(), built from the
 * subcomponent's appComponent and the subcomponent object itself rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class SpecialEventSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public SpecialEventSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SpecialEventSubcomponentFactory(component.appComponent, component);
    }
}
