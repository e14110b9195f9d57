package app.injection;

import dagger.internal.Provider;

public final class LocalDataSourceFactory implements Provider<Object>
{
    public final AppModule appModule;
    
    public LocalDataSourceFactory(final AppModule appModule) {
        this.appModule = appModule;
    }
    
    /**
     * Every call creates a new injector factory from the module's component and self fields.
     */
    @Override
    public final Object get() {
        final AppModule appModule = this.appModule;
        return new LocalDataSourceInjectorFactory(appModule.appComponent, appModule.self);
    }
}
