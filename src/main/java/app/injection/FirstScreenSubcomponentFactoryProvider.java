/*
 * Supplies a new FirstScreenSubcomponentFactory per get call, passing along the appComponent and
 * self of the held HomeActivitySubcomponentImpl; no instance is reused.
 */
package app.injection;

import dagger.internal.Provider;

public final class FirstScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public FirstScreenSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl module = this.module;
        return new FirstScreenSubcomponentFactory(module.appComponent, module.self);
    }
}
