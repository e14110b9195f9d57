/*
 * Dagger factory for FinishMealPlanMiddlewareImpl: it keeps eight providers and, on each get call,
 * resolves one value from each in the constructor's argument order and builds a new middleware.
 * Field names do not match the types they supply, so the Provider type argument, not the name,
 * tells what each holds.
 */
package mealplan.middleware;

import analytics.mealplan.MealPlanAnalytics;
import app.redux.ActionDispatcher;
import app.di.factories9.MealPlanCoordinator;
import app.di.factories9.ProviderFactory;
import app.di.source.StateHolderFactory;
import app.diet.providers.RemoteConsentProvider;
import app.diet.providers.RemoteConsentProviderFactory;
import app.domain.model.TimeProvider;
import app.factories3.UiEffectDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;
import mealplan.usecase.GetMealPlanDaysUseCase;
import mealplan.usecase.GetMealPlanDaysUseCaseFactory;
import mealplan.usecase.SetCurrentMealPlanUseCase;
import mealplan.usecase.SetCurrentMealPlanUseCaseFactory;

public final class ItemFactory implements Factory {
    public final Provider<UiEffectDispatcher> loggerProvider;
    public final Provider<SetCurrentMealPlanUseCase> dataProvider;
    public final Provider<TimeProvider> clockProvider;
    public final Provider<GetMealPlanDaysUseCase> navigator;
    public final Provider<ActionDispatcher> storageProvider;
    public final Provider<MealPlanAnalytics> configProvider;
    public final Provider<MealPlanCoordinator> statusProvider;
    public final Provider<RemoteConsentProvider> resourceProvider;

    /**
     * Constructor parameters arrive in a different order than the middleware's arguments; the
     * assignments only store them, and nothing is resolved until get.
     */
    public ItemFactory(final ProviderFactory statusProvider,
            final SetCurrentMealPlanUseCaseFactory dataProvider,
            final StateHolderFactory clockProvider, final Provider configProvider,
            final Provider storageProvider,
            final Provider loggerProvider,
            final GetMealPlanDaysUseCaseFactory navigator,
            final RemoteConsentProviderFactory resourceProvider) {
        this.statusProvider = statusProvider;
        // Concrete factory types are narrowed with unchecked casts, so a wrong element type is
        // only detected when get reads the value.
        this.dataProvider = (Provider<SetCurrentMealPlanUseCase>) dataProvider;
        // clockProvider is first widened to the raw Provider type, which lets the cast to
        // Provider<TimeProvider> compile whatever type argument StateHolderFactory declares.
        this.clockProvider = (Provider<TimeProvider>) (Provider) clockProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
        this.navigator = navigator;
        this.resourceProvider = (Provider<RemoteConsentProvider>) resourceProvider;
    }

    @Override
    public final Object get() {
        // Resolution is sequential: if a provider throws, later providers are not called and no
        // middleware is built.
        final MealPlanCoordinator status = this.statusProvider.get();
        final SetCurrentMealPlanUseCase data = this.dataProvider.get();
        final TimeProvider clock = this.clockProvider.get();
        final MealPlanAnalytics config = this.configProvider.get();
        final ActionDispatcher storage = this.storageProvider.get();
        // loggerProvider yields the UiEffectDispatcher, and storageProvider above yields the
        // ActionDispatcher, despite their names.
        final UiEffectDispatcher logger = this.loggerProvider.get();
        final GetMealPlanDaysUseCase navigator = this.navigator.get();
        final RemoteConsentProvider resource = this.resourceProvider.get();
        return new FinishMealPlanMiddlewareImpl(status, data, clock, config, storage, logger,
                navigator, resource);
    }
}
