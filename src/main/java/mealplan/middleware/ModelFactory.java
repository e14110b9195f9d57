/*
 * Dagger factory for DietConsentMiddlewareImpl: create forwards concrete and raw providers to the
 * typed constructor, and each get call resolves coordinator, dispatcher, UI effect dispatcher and
 * analytics in order to build a new middleware.
 */
package mealplan.middleware;

import analytics.mealplan.MealPlanAnalytics;
import app.redux.ActionDispatcher;
import app.di.factories9.MealPlanCoordinator;
import app.di.factories9.ProviderFactory;
import app.factories3.UiEffectDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModelFactory implements Factory {
    public final Provider<MealPlanAnalytics> clockProvider;
    public final Provider<ActionDispatcher> dataProvider;
    public final Provider<UiEffectDispatcher> configProvider;
    public final Provider<MealPlanCoordinator> statusProvider;

    public ModelFactory(final Provider<MealPlanCoordinator> statusProvider,
            final Provider<ActionDispatcher> dataProvider,
            final Provider<UiEffectDispatcher> configProvider, final Provider<MealPlanAnalytics> clockProvider) {
        this.statusProvider = statusProvider;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Static entry that accepts a ProviderFactory and three raw Providers; the raw arguments pass
     * to the generic parameters by unchecked conversion, so type mismatches surface only in get.
     */
    public static ModelFactory create(final ProviderFactory statusProvider, final Provider dataProvider,
            final Provider configProvider, final Provider clockProvider) {
        return new ModelFactory(statusProvider, dataProvider, configProvider, clockProvider);
    }

    @Override
    public final Object get() {
        final MealPlanCoordinator status = this.statusProvider.get();
        final ActionDispatcher data = this.dataProvider.get();
        final UiEffectDispatcher config = this.configProvider.get();
        // clockProvider supplies MealPlanAnalytics, the fourth constructor argument, not a time
        // source.
        final MealPlanAnalytics clock = this.clockProvider.get();
        return new DietConsentMiddlewareImpl(status, data, config, clock);
    }
}
