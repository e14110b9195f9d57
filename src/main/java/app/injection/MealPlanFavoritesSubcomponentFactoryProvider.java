/*
 * Returns a new MealPlanFavoritesSubcomponentFactory on each get, wired to the subcomponent's
 * appComponent and self fields. Each lookup yields a separate factory with the same dependencies.
 */
package app.injection;

import dagger.internal.Provider;

public final class MealPlanFavoritesSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public MealPlanFavoritesSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.subcomponent = homeActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.subcomponent;
        return new MealPlanFavoritesSubcomponentFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
