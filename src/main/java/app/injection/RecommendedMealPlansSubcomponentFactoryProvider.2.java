package app.injection;

import dagger.internal.Provider;

public final class RecommendedMealPlansSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public RecommendedMealPlansSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivity) {
        this.homeActivity = homeActivity;
    }

    /**
     * Returns a new subcomponent factory on each call from the activity's current component and
     * dependencies.
     */
    @Override
    public Object get() {
        return new RecommendedMealPlansFragmentSubcomponentFactory(homeActivity.appComponent, homeActivity.self);
    }
}
