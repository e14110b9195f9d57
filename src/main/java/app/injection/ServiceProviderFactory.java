/*
 * Provider returning a new ServiceProviderInjectorFactory each time get runs, passing the stored
 * subcomponent's appComponent and self fields; no instance is reused.
 */
package app.injection;

import dagger.internal.Provider;

public final class ServiceProviderFactory implements Provider<Object>
{
    public final HomeActivitySubcomponentImpl appModule;
    
    public ServiceProviderFactory(final HomeActivitySubcomponentImpl appModule) {
        this.appModule = appModule;
    }
    
    @Override
    public final Object get() {
        final HomeActivitySubcomponentImpl appModule = this.appModule;
        return new ServiceProviderInjectorFactory(appModule.appComponent, appModule.self);
    }
}
