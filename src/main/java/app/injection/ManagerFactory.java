/*
 * Provider whose get creates a new ManagerInjectorFactory on every call from the held
 * subcomponent's appComponent and self fields; no instance is kept.
 */
package app.injection;

import dagger.internal.Provider;

public final class ManagerFactory implements Provider<Object>
{
    public final HomeActivitySubcomponentImpl appModule;
    
    public ManagerFactory(final HomeActivitySubcomponentImpl appModule) {
        this.appModule = appModule;
    }
    
    @Override
    public final Object get() {
        final HomeActivitySubcomponentImpl appModule = this.appModule;
        return new ManagerInjectorFactory(appModule.appComponent, appModule.self);
    }
}
