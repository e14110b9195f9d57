/*
 * Provider that builds a new WheelchairActivityFragmentInjectorFactory on every get call, passing
 * the subcomponent object itself rather than its self field; callers cast the Object result.
 */
package app.injection;

import dagger.internal.Provider;

public final class DependencyProvider10 implements Provider<Object> {

    public final HomeActivitySubcomponentImpl dependencies;

    public DependencyProvider10(HomeActivitySubcomponentImpl appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl appModule = this.dependencies;
        return new WheelchairActivityFragmentInjectorFactory(appModule.appComponent, appModule);
    }
}
