/*
 * Dagger factory for DishDetailsMiddlewareImpl: each get call gathers eleven constructor
 * arguments, ten from stored sources and one, the DishDetailsPlaceholder, from the shared factory
 * in DishDetailsPlaceholderFactory.InstanceHolder, then builds a new middleware. Most sources are
 * typed providers; session is kept as a concrete NetworkGateway and its result is cast.
 */
package mealplan.middleware;

import analytics.mealplan.MealPlanAnalytics;
import app.redux.ActionDispatcher;
import app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase;
import app.calorie.goal.NetworkGateway;
import app.di.factories9.MealPlanCoordinator;
import app.di.factories9.ProviderFactory;
import app.di.source.StateHolderFactory;
import app.diet.providers.RemoteConsentProvider;
import app.diet.providers.RemoteConsentProviderFactory;
import app.domain.model.TimeProvider;
import app.factories3.UiEffectDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.dalnolor.prefs.DalnoLorPrefs;
import dagger.internal.Factory;
import dagger.internal.Provider;
import mealplan.dish.DishDetailsPlaceholder;
import mealplan.dish.DishDetailsPlaceholderFactory;
import mealplan.usecase.GetDishDetailsUseCase;
import mealplan.usecase.GetDishDetailsUseCaseFactory;

public final class ScreenModelFactory implements Factory {
    public final Provider<DalnoLorPrefs> storageProvider;
    public final Provider<MealPlanCoordinator> statusProvider;
    public final Provider<GetDishDetailsUseCase> modelProvider;
    public final NetworkGateway session;
    public final Provider<ActionDispatcher> dataProvider;
    public final Provider<LocalizedStrings> authProvider;
    public final Provider<TimeProvider> clockProvider;
    public final Provider<RemoteConsentProvider> resourceProvider;
    public final Provider<MealPlanAnalytics> configProvider;
    public final Provider<UiEffectDispatcher> loggerProvider;

    /**
     * The placeholder has no parameter because get reads it from the static holder; raw Provider
     * parameters reach typed fields by unchecked conversion.
     */
    public ScreenModelFactory(final GetDishDetailsUseCaseFactory modelProvider,
            final ProviderFactory statusProvider,
            final StateHolderFactory clockProvider, final Provider configProvider,
            final Provider dataProvider, final NetworkGateway session,
            final Provider storageProvider, final Provider authProvider,
            final Provider loggerProvider,
            final RemoteConsentProviderFactory resourceProvider) {
        this.modelProvider = modelProvider;
        this.statusProvider = statusProvider;
        // StateHolderFactory is widened to the raw Provider type first so the cast to
        // Provider<TimeProvider> compiles whatever type argument it declares.
        this.clockProvider = (Provider<TimeProvider>) (Provider) clockProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
        this.session = session;
        this.storageProvider = storageProvider;
        this.authProvider = authProvider;
        this.loggerProvider = loggerProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        final GetDishDetailsUseCase model = this.modelProvider.get();
        final MealPlanCoordinator status = this.statusProvider.get();
        // Taken from the static holder rather than injected, and cast to DishDetailsPlaceholder;
        // it fills the third constructor argument, between coordinator and clock.
        final DishDetailsPlaceholder instance = (DishDetailsPlaceholder)
                DishDetailsPlaceholderFactory.InstanceHolder.instance.get();
        final TimeProvider clock = this.clockProvider.get();
        final MealPlanAnalytics config = this.configProvider.get();
        final ActionDispatcher data = this.dataProvider.get();
        // NetworkGateway's get result is cast to CalorieTrackerShouldShowFeedbackUseCase, the
        // seventh argument; a mismatch throws ClassCastException after six values were already
        // resolved.
        final CalorieTrackerShouldShowFeedbackUseCase session = (CalorieTrackerShouldShowFeedbackUseCase)
                this.session.get();
        // storageProvider yields DalnoLorPrefs, authProvider LocalizedStrings and loggerProvider
        // UiEffectDispatcher, whatever their names suggest.
        final DalnoLorPrefs storage = this.storageProvider.get();
        final LocalizedStrings auth = this.authProvider.get();
        final UiEffectDispatcher logger = this.loggerProvider.get();
        final RemoteConsentProvider resource = this.resourceProvider.get();
        return new DishDetailsMiddlewareImpl(model, status, instance, clock, config, data, session,
                storage, auth, logger, resource);
    }
}
