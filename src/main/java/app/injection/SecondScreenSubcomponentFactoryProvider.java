/*
 * Each call to get constructs a SecondScreenSubcomponentFactory from the held
 * HomeActivitySubcomponentImpl's appComponent and self fields, returning a distinct instance every
 * time.
 */
package app.injection;

import dagger.internal.Provider;

public final class SecondScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public SecondScreenSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl module = this.module;
        return new SecondScreenSubcomponentFactory(module.appComponent, module.self);
    }
}
