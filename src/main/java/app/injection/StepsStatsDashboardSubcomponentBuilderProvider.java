/*
 * get constructs a new StepsStatsDashboardSubcomponentBuilder per call from the held
 * subcomponent's appComponent and self fields; this provider stores nothing besides that
 * subcomponent.
 */
package app.injection;

import dagger.internal.Provider;

public final class StepsStatsDashboardSubcomponentBuilderProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new StepsStatsDashboardSubcomponentBuilder(this.module.appComponent, this.module.self);
    }

    public final HomeActivitySubcomponentImpl module;

    public StepsStatsDashboardSubcomponentBuilderProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.module = homeActivitySubcomponentImpl;
    }
}
