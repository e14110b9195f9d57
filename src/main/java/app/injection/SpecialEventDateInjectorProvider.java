/*
 * Provider returning a new SpecialEventDateFragmentInjectorFactory per get(). That factory's
 * constructor keeps only appComponent, so the subcomponent passed here is dropped.
 */
package app.injection;

import dagger.internal.Provider;

public final class SpecialEventDateInjectorProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public SpecialEventDateInjectorProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SpecialEventDateFragmentInjectorFactory(component.appComponent, component);
    }
}
