/*
 * On every get, creates a FourthScreenSubcomponentFactory from the wrapped
 * HomeActivitySubcomponentImpl's appComponent and self; repeated calls yield separate objects
 * rather than a cached one.
 */
package app.injection;

import dagger.internal.Provider;

public final class FourthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public FourthScreenSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl module = this.module;
        return new FourthScreenSubcomponentFactory(module.appComponent, module.self);
    }
}
