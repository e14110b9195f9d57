/*
 * Every get yields a new TwelfthScreenSubcomponentFactory, passing through the appComponent and
 * self fields of the HomeActivitySubcomponentImpl supplied to the constructor.
 */
package app.injection;

import dagger.internal.Provider;

public final class TwelfthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public TwelfthScreenSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl module = this.module;
        return new TwelfthScreenSubcomponentFactory(module.appComponent, module.self);
    }
}
