package app.injection;

import dagger.internal.Provider;

public final class ManagerFactory implements Provider<Object>
{
    public final AppModule appModule;
    
    public ManagerFactory(final AppModule appModule) {
        this.appModule = appModule;
    }
    
    /**
     * Builds a fresh injector factory per call; callers never share one.
     */
    @Override
    public final Object get() {
        final AppModule appModule = this.appModule;
        return new ManagerInjectorFactory(appModule.appComponent, appModule.self);
    }
}
