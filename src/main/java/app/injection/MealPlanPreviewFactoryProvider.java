/*
 * Returns, on every get call, a new MealPlanPreviewInjector built from the
 * HomeActivitySubcomponentImpl given at construction, passing on its appComponent and self field;
 * nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class MealPlanPreviewFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public MealPlanPreviewFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.homeActivity;
        return new MealPlanPreviewInjector(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
