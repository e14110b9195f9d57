package app.mealplan.finish;

import app.redux.ActionDispatcher;

public final class PresenterFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider<dispatch.ActionDispatcher> repositoryProvider;

    public PresenterFactory(dagger.internal.Provider<ActionDispatcher> provider) {
        repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        // Each get() fetches the dispatcher and wraps it in a new FinishMealPlanViewStateMapper.
        dispatch.ActionDispatcher repository = repositoryProvider.get();

        return new FinishMealPlanViewStateMapper(repository);
    }
}
