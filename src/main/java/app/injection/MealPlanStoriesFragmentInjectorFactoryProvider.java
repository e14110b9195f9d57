/*
 * Returns a fresh MealPlanStoriesFragmentInjectorFactory on every get, built from the held
 * subcomponent's appComponent and self fields, so callers that need one instance must keep it.
 */
package app.injection;

import dagger.internal.Provider;

public final class MealPlanStoriesFragmentInjectorFactoryProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new MealPlanStoriesFragmentInjectorFactory(this.module.appComponent, this.module.self);
    }

    public final HomeActivitySubcomponentImpl module;

    public MealPlanStoriesFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.module = homeActivitySubcomponentImpl;
    }
}
