/*
 * Each get call builds a new EleventhScreenSubcomponentFactory from the stored
 * HomeActivitySubcomponentImpl's appComponent and self fields; nothing is cached, so callers get
 * distinct instances.
 */
package app.injection;

import dagger.internal.Provider;

public final class EleventhScreenSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public EleventhScreenSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl module = this.module;
        return new EleventhScreenSubcomponentFactory(module.appComponent, module.self);
    }
}
