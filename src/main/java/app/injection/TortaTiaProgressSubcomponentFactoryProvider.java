/*
 * Provider that makes a new TortaTiaProgressSubcomponentFactory on each get() from the
 * subcomponent's appComponent and self fields, caching nothing.
 */
package app.injection;

import dagger.internal.Provider;

public final class TortaTiaProgressSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public TortaTiaProgressSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TortaTiaProgressSubcomponentFactory(component.appComponent, component.self);
    }
}
