package app.injection;

import dagger.internal.Provider;

/**
 * get creates a new RecommendedMealPlansFragmentSubcomponentFactory each time, reading both components
 * from the activity subcomponent at call time.
 */
public final class RecommendedMealPlansSubcomponentFactoryProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl subcomponent;

    public RecommendedMealPlansSubcomponentFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new RecommendedMealPlansFragmentSubcomponentFactory(subcomponent.appComponent, subcomponent.self);
    }
}
