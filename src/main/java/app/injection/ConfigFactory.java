package app.injection;

import dagger.internal.Provider;

public final class ConfigFactory implements Provider<Object>
{
    public final AppModule appModule;
    
    public ConfigFactory(final AppModule appModule) {
        this.appModule = appModule;
    }
    
    /**
     * A fresh injector factory per call; no instance is kept.
     */
    @Override
    public final Object get() {
        final AppModule appModule = this.appModule;
        return new ConfigInjectorFactory(appModule.appComponent, appModule.self);
    }
}
