/*
 * Builds its product from a use case taken from the module factory plus coordinator, dispatcher,
 * analytics and time values; create is the typed entry point, the constructor takes raw Providers,
 * and get resolves all five in argument order on each call.
 */
package mealplan.middleware;

import analytics.mealplan.MealPlanAnalytics;
import app.redux.ActionDispatcher;
import app.di.factories9.MealPlanCoordinator;
import app.di.source.StateHolderFactory;
import app.di5.ProviderFactory;
import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import mealplan.usecase.GenerateMealPlanUseCase;

/**
 * Dagger factory that builds a NorteTixViewStateMapper on every get call from a module
 * factory and four providers.
 */
public final class ResultFactory
        implements Factory {
    public final Provider<ActionDispatcher> dataProvider;
    public final Provider<TimeProvider> clockProvider;
    public final ProviderFactory module;
    public final Provider<MealPlanAnalytics> configProvider;
    public final Provider<MealPlanCoordinator> statusProvider;

    public ResultFactory(final ProviderFactory module,
            final Provider statusProvider,
            final Provider dataProvider,
            final Provider configProvider, final Provider clockProvider) {
        this.module = module;
        this.statusProvider = statusProvider;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        // The clock provider is cast to Provider<TimeProvider> while the other raw Providers are
        // assigned by unchecked conversion; neither checks the element type.
        this.clockProvider = (Provider<TimeProvider>) clockProvider;
    }

    /**
     * Two different ProviderFactory types meet here: module is the app.di5 one, statusProvider the
     * app.di.factories9 one, and the StateHolderFactory becomes the clock provider.
     */
    public static ResultFactory create(final ProviderFactory module,
            final app.di.factories9.ProviderFactory statusProvider,
            final Provider dataProvider,
            final Provider configProvider, final StateHolderFactory factory) {
        return new ResultFactory(module, statusProvider, dataProvider, configProvider, factory);
    }

    @Override
    public final Object get() {
        // The module's result is cast to GenerateMealPlanUseCase before the other four sources are
        // called, so a wrong type stops get early.
        final GenerateMealPlanUseCase module = (GenerateMealPlanUseCase) this.module.get();
        final MealPlanCoordinator status = this.statusProvider.get();
        final ActionDispatcher data = this.dataProvider.get();
        final MealPlanAnalytics config = this.configProvider.get();
        final TimeProvider clock = this.clockProvider.get();
        return new NorteTixViewStateMapper(module, status, data, config, clock);
    }
}
