/*
 * Provider returning a new DependentServiceInjectorFactory on every get call, built from the
 * stored subcomponent's appComponent and self fields; no result is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class DependentServiceFactory implements Provider<Object>
{
    public final HomeActivitySubcomponentImpl appModule;
    
    public DependentServiceFactory(final HomeActivitySubcomponentImpl appModule) {
        this.appModule = appModule;
    }
    
    @Override
    public final Object get() {
        final HomeActivitySubcomponentImpl appModule = this.appModule;
        return new DependentServiceInjectorFactory(appModule.appComponent, appModule.self);
    }
}
