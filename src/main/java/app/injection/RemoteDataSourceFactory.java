/*
 * Provider that constructs a new RemoteDataSourceInjectorFactory on each get call, giving it the
 * held subcomponent's appComponent and self fields; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class RemoteDataSourceFactory implements Provider<Object>
{
    public final HomeActivitySubcomponentImpl appModule;
    
    public RemoteDataSourceFactory(final HomeActivitySubcomponentImpl appModule) {
        this.appModule = appModule;
    }
    
    @Override
    public final Object get() {
        final HomeActivitySubcomponentImpl appModule = this.appModule;
        return new RemoteDataSourceInjectorFactory(appModule.appComponent, appModule.self);
    }
}
