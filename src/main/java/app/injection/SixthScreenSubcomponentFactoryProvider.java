/*
 * get builds and returns a new SixthScreenSubcomponentFactory using the stored
 * HomeActivitySubcomponentImpl's appComponent and self; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class SixthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public SixthScreenSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl module = this.module;
        return new SixthScreenSubcomponentFactory(module.appComponent, module.self);
    }
}
