/*
 * Dagger provider returning a brand-new EighthScreenSubcomponentFactory on every get, built from
 * the held HomeActivitySubcomponentImpl's appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class EighthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public EighthScreenSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl module = this.module;
        return new EighthScreenSubcomponentFactory(module.appComponent, module.self);
    }
}
