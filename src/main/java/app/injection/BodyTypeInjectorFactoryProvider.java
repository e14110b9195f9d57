package app.injection;

import dagger.internal.Provider;

public final class BodyTypeInjectorFactoryProvider implements Provider<Object>
{
    public final AppModule appModule;
    
    public BodyTypeInjectorFactoryProvider(final AppModule appModule) {
        this.appModule = appModule;
    }
    
    /**
     * Each get() returns a new BodyTypeInjectorFactory, so every screen injection starts from its
     * own factory.
     */
    @Override
    public final Object get() {
        final AppModule appModule = this.appModule;
        return new BodyTypeInjectorFactory(appModule.appComponent, appModule.self);
    }
}
