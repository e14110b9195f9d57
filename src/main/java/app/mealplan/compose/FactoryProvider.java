/*
 * Builds a MealPlanLaunchViewStateMapper each time the factory is asked for one. The
 * NetworkErrorMapper comes from the NetworkModuleFactory holder singleton and the ActionDispatcher
 * from the injected provider, so every get returns a new mapper.
 */
package app.mealplan.compose;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.policy2.NetworkErrorMapper;
import app.policy2.NetworkModuleFactory;

public final class FactoryProvider implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    /**
     * The raw Provider is stored as given. It is first read in get, not here.
     */
    public FactoryProvider(Provider provider) {
        this.actionDispatcherProvider = provider;
    }

    /**
     * Static entry point that only wraps the constructor. Each call yields a separate factory over
     * the same provider.
     */
    public static FactoryProvider create(Provider provider) {
        return new FactoryProvider(provider);
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched on every call, in this order. The error mapper is cast
        // from the singleton holder's get result; a value of another type throws
        // ClassCastException here.
        return new MealPlanLaunchViewStateMapper((NetworkErrorMapper) NetworkModuleFactory.HolderSingleton.instance.get(), this.actionDispatcherProvider.get());
    }
}
