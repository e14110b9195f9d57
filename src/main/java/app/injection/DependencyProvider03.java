/*
 * Provider that builds a new ArticlePageInjectorFactory on every get call from the subcomponent's
 * appComponent and self fields; callers must cast the Object result.
 */
package app.injection;

import dagger.internal.Provider;

public final class DependencyProvider03 implements Provider<Object> {

    public final HomeActivitySubcomponentImpl dependencies;

    public DependencyProvider03(HomeActivitySubcomponentImpl appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl appModule = this.dependencies;
        return new ArticlePageInjectorFactory(appModule.appComponent, appModule.self);
    }
}
