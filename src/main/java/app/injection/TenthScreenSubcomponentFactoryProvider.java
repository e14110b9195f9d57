/*
 * Returns a newly constructed TenthScreenSubcomponentFactory on every get, built from the
 * appComponent and self fields of the stored HomeActivitySubcomponentImpl.
 */
package app.injection;

import dagger.internal.Provider;

public final class TenthScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public TenthScreenSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl module = this.module;
        return new TenthScreenSubcomponentFactory(module.appComponent, module.self);
    }
}
