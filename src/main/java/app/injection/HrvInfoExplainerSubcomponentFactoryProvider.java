/*
 * Provider that makes a new HrvInfoExplainerSubcomponentFactory on each get() from the
 * subcomponent's appComponent and self fields, caching nothing.
 */
package app.injection;

import dagger.internal.Provider;

public final class HrvInfoExplainerSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public HrvInfoExplainerSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new HrvInfoExplainerSubcomponentFactory(component.appComponent, component.self);
    }
}
