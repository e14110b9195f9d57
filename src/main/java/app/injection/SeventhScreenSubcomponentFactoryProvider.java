/*
 * Produces a new SeventhScreenSubcomponentFactory whenever get is called, taking the appComponent
 * and self of the HomeActivitySubcomponentImpl passed in at construction.
 */
package app.injection;

import dagger.internal.Provider;

public final class SeventhScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public SeventhScreenSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl module = this.module;
        return new SeventhScreenSubcomponentFactory(module.appComponent, module.self);
    }
}
