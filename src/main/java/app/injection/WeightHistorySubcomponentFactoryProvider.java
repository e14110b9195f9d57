/*
 * Returns a new WeightHistorySubcomponentFactory on each get, passing the subcomponent's
 * appComponent and the subcomponent object itself. No instance is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class WeightHistorySubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public WeightHistorySubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.subcomponent = homeActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.subcomponent;
        return new WeightHistorySubcomponentFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl);
    }
}
