/*
 * Dagger factory for MealPlanPreviewEffectHandler: it stores ten dependency sources and, on each
 * get call, resolves every one in the handler's argument order and passes them to a new handler.
 * Most sources are typed Provider fields; resourceProvider keeps its concrete factory type, so its
 * result is cast. Field names such as loggerProvider or configProvider do not describe the types
 * they supply.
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
import mealplan.usecase.GetMealPlanDetailsUseCase;
import mealplan.usecase.GetMealPlanDetailsUseCaseFactory;
import mealplan.usecase.GetMealPlanPreviewUseCase;
import mealplan.usecase.GetMealPlanPreviewUseCaseFactory;
import mealplan.usecase.SetCurrentMealPlanUseCase;
import mealplan.usecase.SetCurrentMealPlanUseCaseFactory;

public final class PanelFactory implements Factory {
    public final Provider<UiEffectDispatcher> loggerProvider;
    public final Provider<SetCurrentMealPlanUseCase> dataProvider;
    public final Provider<TimeProvider> clockProvider;
    public final Provider<GetMealPlanPreviewUseCase> viewProvider;
    public final Provider<GetMealPlanDaysUseCase> navigator;
    public final Provider<MealPlanAnalytics> configProvider;
    public final Provider<MealPlanCoordinator> statusProvider;
    public final Provider<GetMealPlanDetailsUseCase> modelProvider;
    public final RemoteConsentProviderFactory resourceProvider;
    public final Provider<ActionDispatcher> storageProvider;

    /**
     * Seven parameters are concrete factory types; three are narrowed with casts, the rest
     * assigned directly, and the three raw Providers reach typed fields by unchecked conversion.
     */
    public PanelFactory(final GetMealPlanPreviewUseCaseFactory viewProvider,
            final GetMealPlanDetailsUseCaseFactory modelProvider,
            final SetCurrentMealPlanUseCaseFactory dataProvider,
            final ProviderFactory statusProvider,
            final StateHolderFactory clockProvider, final Provider configProvider,
            final Provider storageProvider,
            final Provider loggerProvider,
            final GetMealPlanDaysUseCaseFactory navigator,
            final RemoteConsentProviderFactory resourceProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.dataProvider = (Provider<SetCurrentMealPlanUseCase>) dataProvider;
        this.statusProvider = (Provider<MealPlanCoordinator>) statusProvider;
        // StateHolderFactory is widened to raw Provider first so the cast to
        // Provider<TimeProvider> compiles whatever type argument the factory declares.
        this.clockProvider = (Provider<TimeProvider>) (Provider) clockProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        // Values are resolved one at a time from top to bottom; an exception from any source stops
        // the rest and no handler is built.
        final GetMealPlanPreviewUseCase view = this.viewProvider.get();
        final GetMealPlanDetailsUseCase model = this.modelProvider.get();
        final SetCurrentMealPlanUseCase data = this.dataProvider.get();
        final MealPlanCoordinator status = this.statusProvider.get();
        final TimeProvider clock = this.clockProvider.get();
        final MealPlanAnalytics config = this.configProvider.get();
        final ActionDispatcher storage = this.storageProvider.get();
        // loggerProvider yields the UiEffectDispatcher passed eighth, and storageProvider the
        // ActionDispatcher passed seventh.
        final UiEffectDispatcher logger = this.loggerProvider.get();
        final GetMealPlanDaysUseCase navigator = this.navigator.get();
        // The result of the concrete factory is cast to RemoteConsentProvider; a different type
        // throws ClassCastException only after the nine sources above were called.
        final RemoteConsentProvider resource = (RemoteConsentProvider)
                this.resourceProvider.get();
        return new MealPlanPreviewEffectHandler(view, model, data, status, clock, config, storage, logger,
                navigator, resource);
    }
}
