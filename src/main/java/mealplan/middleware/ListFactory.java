/*
 * Dagger factory for HomeMealPlanMiddlewareImpl that, on each get call, resolves the details use
 * case, coordinator, analytics and action dispatcher in that order and builds a new middleware
 * from them.
 */
package mealplan.middleware;

import analytics.mealplan.MealPlanAnalytics;
import app.redux.ActionDispatcher;
import app.di.factories9.MealPlanCoordinator;
import app.di.factories9.ProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import mealplan.usecase.GetMealPlanDetailsUseCase;
import mealplan.usecase.GetMealPlanDetailsUseCaseFactory;

public final class ListFactory implements Factory {
    public final Provider<GetMealPlanDetailsUseCase> itemProvider;
    public final Provider<MealPlanAnalytics> clockProvider;
    public final Provider<ActionDispatcher> dataProvider;
    public final Provider<MealPlanCoordinator> statusProvider;

    /**
     * The two concrete factories and two raw Providers are stored directly; the raw ones reach
     * typed fields through unchecked conversion.
     */
    public ListFactory(final GetMealPlanDetailsUseCaseFactory itemProvider,
            final ProviderFactory statusProvider,
            final Provider clockProvider,
            final Provider dataProvider) {
        this.itemProvider = itemProvider;
        this.statusProvider = statusProvider;
        this.clockProvider = clockProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        // Locals reuse the field names, so inside get each name refers to the resolved value, not
        // the provider; clockProvider yields MealPlanAnalytics.
        final GetMealPlanDetailsUseCase itemProvider = this.itemProvider.get();
        final MealPlanCoordinator statusProvider = this.statusProvider.get();
        final MealPlanAnalytics clockProvider = this.clockProvider.get();
        final ActionDispatcher dataProvider = this.dataProvider.get();
        return new HomeMealPlanMiddlewareImpl(itemProvider, statusProvider, clockProvider, dataProvider);
    }
}
