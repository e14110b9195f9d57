package app.injection;

import dagger.internal.Provider;

public final class MealPlanProviderFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public MealPlanProviderFactory(HomeActivitySubcomponentImpl appModule) {
        this.module = appModule;
    }

    /**
     * Every get() builds a new NorteTixStoriesInjectorFactory. Nothing is cached between
     * calls.
     */
    @Override
    public final Object get() {
        return new NorteTixStoriesInjectorFactory(module.appComponent, module.self);
    }
}
