/*
 * Creates a ThirdScreenSubcomponentFactory per get call from the held
 * HomeActivitySubcomponentImpl's appComponent and self; successive calls never share an instance.
 */
package app.injection;

import dagger.internal.Provider;

public final class ThirdScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public ThirdScreenSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl module = this.module;
        return new ThirdScreenSubcomponentFactory(module.appComponent, module.self);
    }
}
