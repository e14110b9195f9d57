/*
 * Provider that builds a new MyProgressFragmentSubcomponentFactory on every get call from the
 * subcomponent's appComponent and self fields; callers must cast the Object result.
 */
package app.injection;

import dagger.internal.Provider;

public final class DependencyProvider06 implements Provider<Object> {

    public final HomeActivitySubcomponentImpl dependencies;

    public DependencyProvider06(HomeActivitySubcomponentImpl appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl appModule = this.dependencies;
        return new MyProgressFragmentSubcomponentFactory(appModule.appComponent, appModule.self);
    }
}
