/*
 * Each get returns a new FoodScoreInfoInjector made from the held subcomponent's appComponent and
 * self fields. The provider keeps no result, so instances are never reused between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class FoodScoreInfoInjectorProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public FoodScoreInfoInjectorProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.subcomponent = homeActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.subcomponent;
        return new FoodScoreInfoInjector(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
