package app.injection;

import dagger.internal.h_2;

public final class MealPlanPreviewFactoryProvider implements h_2<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public MealPlanPreviewFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.homeActivity = homeActivitySubcomponentImpl;
    }

    /**
     * Every get() call returns a new injector built from the activity's current app component and
     * dependency.
     */
    @Override
    public final Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.homeActivity;
        return new MealPlanPreviewInjector(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.dependency);
    }
}
