/*
 * Hands out a fresh NinthScreenSubcomponentFactory on each get, constructed from the appComponent
 * and self held by the given HomeActivitySubcomponentImpl.
 */
package app.injection;

import dagger.internal.Provider;

public final class NinthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public NinthScreenSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl module = this.module;
        return new NinthScreenSubcomponentFactory(module.appComponent, module.self);
    }
}
