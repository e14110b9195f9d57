/*
 * Provider whose get yields a new RepositoryInjectorFactory per call, built from the stored
 * subcomponent's appComponent and self fields; no earlier instance is returned.
 */
package app.injection;

import dagger.internal.Provider;

public final class RepositoryFactory implements Provider<Object>
{
    public final HomeActivitySubcomponentImpl appModule;
    
    public RepositoryFactory(final HomeActivitySubcomponentImpl appModule) {
        this.appModule = appModule;
    }
    
    @Override
    public final Object get() {
        final HomeActivitySubcomponentImpl appModule = this.appModule;
        return new RepositoryInjectorFactory(appModule.appComponent, appModule.self);
    }
}
