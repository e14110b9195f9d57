package app.injection;

import dagger.internal.Provider;

/**
 * Each get call returns a new ArticlePageInjectorFactory. The result is typed Object, so callers
 * must cast it.
 */
public final class DependencyProvider03 implements Provider<Object> {

    public final AppModule dependencies;

    public DependencyProvider03(AppModule appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.dependencies;
        return new ArticlePageInjectorFactory(appModule.first, appModule.second);
    }
}
