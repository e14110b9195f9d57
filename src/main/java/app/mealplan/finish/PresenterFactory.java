/*
 * Dagger factory that reads an ActionDispatcher from its provider and builds a new
 * FinishMealPlanViewStateMapper around it on every get() call, without caching.
 */
package app.mealplan.finish;

import app.redux.ActionDispatcher;

public final class PresenterFactory implements dagger.internal.Factory<FinishMealPlanViewStateMapper> {
    public final dagger.internal.Provider<ActionDispatcher> actionDispatcherProvider;

    public PresenterFactory(dagger.internal.Provider<ActionDispatcher> provider) {
        actionDispatcherProvider = provider;
    }

    @Override
    public final FinishMealPlanViewStateMapper get() {
        ActionDispatcher dispatcher = actionDispatcherProvider.get();

        return new FinishMealPlanViewStateMapper(dispatcher);
    }
}
