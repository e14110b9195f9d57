/*
 * Provider whose get() builds a new UxFragmentInjectorFactory each time from the subcomponent's
 * appComponent and self fields, keeping no instance.
 */
package app.injection;

import dagger.internal.Provider;

public final class UxFragmentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public UxFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new UxFragmentInjectorFactory(component.appComponent, component.self);
    }
}
