package app.injection;

import dagger.internal.Provider;

public final class DependentServiceFactory implements Provider<Object>
{
    public final AppModule appModule;
    
    public DependentServiceFactory(final AppModule appModule) {
        this.appModule = appModule;
    }
    
    /**
     * Each get() returns a new injector factory. Nothing is cached, so every caller gets a
     * distinct instance.
     */
    @Override
    public final Object get() {
        final AppModule appModule = this.appModule;
        return new DependentServiceInjectorFactory(appModule.appComponent, appModule.self);
    }
}
