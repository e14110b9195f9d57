package app.injection;

import dagger.internal.Provider;

public final class NotificationProviderFactory implements Provider<Object> {
    public final AppModule module;

    public NotificationProviderFactory(AppModule appModule) {
        this.module = appModule;
    }

    /**
     * Every get() builds a new ProfileHeightSubcomponentFactory. Nothing is cached between calls.
     */
    @Override
    public final Object get() {
        return new ProfileHeightSubcomponentFactory(module.component, module.dependency);
    }
}
