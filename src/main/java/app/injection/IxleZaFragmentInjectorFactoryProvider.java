/*
 * Provider that makes a new IxleZaFragmentInjectorFactory on each get() from the subcomponent's
 * appComponent and self fields, caching nothing.
 */
package app.injection;

import dagger.internal.Provider;

public final class IxleZaFragmentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public IxleZaFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new IxleZaFragmentInjectorFactory(component.appComponent, component.self);
    }
}
