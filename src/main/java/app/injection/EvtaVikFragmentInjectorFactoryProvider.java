/*
 * Provider that makes a new EvtaVikFragmentInjectorFactory on each get() from the subcomponent's
 * appComponent and self fields, caching nothing.
 */
package app.injection;

import dagger.internal.Provider;

public final class EvtaVikFragmentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public EvtaVikFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new EvtaVikFragmentInjectorFactory(component.appComponent, component.self);
    }
}
