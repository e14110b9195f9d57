/*
 * Provider that makes a new LocalDataSourceInjectorFactory each time get is called, passing the
 * stored subcomponent's appComponent and self fields; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class LocalDataSourceFactory implements Provider<Object>
{
    public final HomeActivitySubcomponentImpl appModule;
    
    public LocalDataSourceFactory(final HomeActivitySubcomponentImpl appModule) {
        this.appModule = appModule;
    }
    
    @Override
    public final Object get() {
        final HomeActivitySubcomponentImpl appModule = this.appModule;
        return new LocalDataSourceInjectorFactory(appModule.appComponent, appModule.self);
    }
}
