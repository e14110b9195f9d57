/*
 * Every get builds a FastLoginEnterEmailSubcomponentFactory from the subcomponent's appComponent
 * and the subcomponent object itself, not its self field; no result is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class FastLoginEnterEmailSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public FastLoginEnterEmailSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FastLoginEnterEmailSubcomponentFactory(this.component.appComponent, this.component);
    }
}
