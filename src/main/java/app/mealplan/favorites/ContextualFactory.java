/*
 * Builds a new MealPlanFavoritesViewStateMapper on each get() call, taking an ActionDispatcher
 * from the injected provider and a HomeMealPlanItemMapper from the state factory.
 */
package app.mealplan.favorites;

import app.redux.ActionDispatcher;
import mealplan.home.HomeMealPlanItemMapper;
import mealplan.home.StateFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextualFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final StateFactory stateFactory;

    public ContextualFactory(Provider actionDispatcherProvider, StateFactory stateFactory) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.stateFactory = stateFactory;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched when get() runs, not at construction, so each call wires a
        // fresh mapper; a provider that returns another type fails here with a ClassCastException.
        return new MealPlanFavoritesViewStateMapper((ActionDispatcher) this.actionDispatcherProvider.get(), (HomeMealPlanItemMapper) this.stateFactory.get());
    }
}
