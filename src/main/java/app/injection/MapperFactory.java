/*
 * Provider whose get returns a fresh MapperInjectorFactory each call, built from the stored
 * subcomponent's appComponent and self fields; results are not reused.
 */
package app.injection;

import dagger.internal.Provider;

public final class MapperFactory implements Provider<Object>
{
    public final HomeActivitySubcomponentImpl appModule;
    
    public MapperFactory(final HomeActivitySubcomponentImpl appModule) {
        this.appModule = appModule;
    }
    
    @Override
    public final Object get() {
        final HomeActivitySubcomponentImpl appModule = this.appModule;
        return new MapperInjectorFactory(appModule.appComponent, appModule.self);
    }
}
