/*
 * Provider that builds a new BandSedentaryReminderSubcomponentFactory on every get call from the
 * subcomponent's appComponent and self fields; callers must cast the Object result.
 */
package app.injection;

import dagger.internal.Provider;

public final class DependencyProvider04 implements Provider<Object> {

    public final HomeActivitySubcomponentImpl dependencies;

    public DependencyProvider04(HomeActivitySubcomponentImpl appModule) {
        this.dependencies = appModule;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl appModule = this.dependencies;
        return new BandSedentaryReminderSubcomponentFactory(appModule.appComponent, appModule.self);
    }
}
