/*
 * Each get returns a newly built FifthScreenSubcomponentFactory taking the appComponent and self
 * fields of the HomeActivitySubcomponentImpl given to the constructor.
 */
package app.injection;

import dagger.internal.Provider;

public final class FifthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public FifthScreenSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl module = this.module;
        return new FifthScreenSubcomponentFactory(module.appComponent, module.self);
    }
}
