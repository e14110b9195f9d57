package app.mealplan.finish;

import app.redux.ActionDispatcher;

public final class PresenterFactory implements dagger.internal.Factory<FinishMealPlanViewStateMapper> {
    public final dagger.internal.Provider<ActionDispatcher> repositoryProvider;

    public PresenterFactory(dagger.internal.Provider<ActionDispatcher> provider) {
        repositoryProvider = provider;
    }

    @Override
    public final FinishMealPlanViewStateMapper get() {
        // Each get() fetches the dispatcher and wraps it in a new FinishMealPlanViewStateMapper.
        ActionDispatcher repository = repositoryProvider.get();

        return new FinishMealPlanViewStateMapper(repository);
    }
}
