package app.injection;

import dagger.internal.Provider;

public final class MapperFactory implements Provider<Object>
{
    public final AppModule appModule;
    
    public MapperFactory(final AppModule appModule) {
        this.appModule = appModule;
    }
    
    /**
     * A new injector factory on every get(); nothing is memoized.
     */
    @Override
    public final Object get() {
        final AppModule appModule = this.appModule;
        return new MapperInjectorFactory(appModule.appComponent, appModule.self);
    }
}
