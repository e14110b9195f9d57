/*
 * Provider whose get builds a new ApiClientInjectorFactory on every call from the stored
 * subcomponent's appComponent and self fields; no instance is cached or reused.
 */
package app.injection;

import dagger.internal.Provider;

public final class ApiClientFactory implements Provider<Object>
{
    public final HomeActivitySubcomponentImpl appModule;
    
    public ApiClientFactory(final HomeActivitySubcomponentImpl appModule) {
        this.appModule = appModule;
    }
    
    @Override
    public final Object get() {
        final HomeActivitySubcomponentImpl appModule = this.appModule;
        return new ApiClientInjectorFactory(appModule.appComponent, appModule.self);
    }
}
