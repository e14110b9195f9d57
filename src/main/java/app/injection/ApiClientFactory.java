package app.injection;

import dagger.internal.Provider;

public final class ApiClientFactory implements Provider<Object>
{
    public final AppModule appModule;
    
    public ApiClientFactory(final AppModule appModule) {
        this.appModule = appModule;
    }
    
    /**
     * Not cached: each call constructs a new injector factory from the module fields.
     */
    @Override
    public final Object get() {
        final AppModule appModule = this.appModule;
        return new ApiClientInjectorFactory(appModule.appComponent, appModule.self);
    }
}
