package app.mealplan.favorites;

import app.actions.ActionDispatcher;
import mealplan.home.HomeMealPlanItemMapper;
import mealplan.home.StateFactory;

public final class ContextualFactory implements dagger.internal.d_2 {
    public final dagger.internal.h_2<ActionDispatcher> actionDispatcherProvider;
    public final StateFactory stateFactory;

    public ContextualFactory(dagger.internal.h_2 actionDispatcherProvider, StateFactory stateFactory) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.stateFactory = stateFactory;
    }

    @Override
    public final Object get() {
        // Each call builds a new mapper, asking the provider for a dispatcher every time and
        // casting stateFactory's result to HomeMealPlanItemMapper.
        return new MealPlanFavoritesViewStateMapper((ActionDispatcher) this.actionDispatcherProvider.get(), (HomeMealPlanItemMapper) this.stateFactory.get());
    }
}
