package app.injection;

import dagger.internal.Provider;

/**
 * get builds a new FoodScoreFragmentInjector every time from the activity subcomponent's
 * application and activity components.
 */
public final class FoodScoreSubcomponentFactoryProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl subcomponent;

    public FoodScoreSubcomponentFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new FoodScoreFragmentInjector(subcomponent.appComponent, subcomponent.self);
    }
}
