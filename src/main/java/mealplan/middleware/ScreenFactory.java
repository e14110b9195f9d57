/*
 * Dagger factory for MealPlanDebugMiddleware: create takes the concrete use-case factories, the
 * constructor stores them as providers, and each get call resolves the cache-clearing use case,
 * dish lookup, current-plan setter, dispatcher, days use case and locale info in that order to
 * build a new middleware.
 */
package mealplan.middleware;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.locale.formatting.LocaleInfo;
import mealplan.usecase.ClearCacheUseCase;
import mealplan.usecase.ClearCacheUseCaseFactory;
import mealplan.usecase.GetDishByIdUseCase;
import mealplan.usecase.GetDishByIdUseCaseFactory;
import mealplan.usecase.GetMealPlanDaysUseCase;
import mealplan.usecase.GetMealPlanDaysUseCaseFactory;
import mealplan.usecase.SetCurrentMealPlanUseCase;
import mealplan.usecase.SetCurrentMealPlanUseCaseFactory;

public final class ScreenFactory implements Factory {
    public final Provider<GetMealPlanDaysUseCase> timerProvider;
    public final Provider<SetCurrentMealPlanUseCase> navProvider;
    public final Provider<GetDishByIdUseCase> presenterProvider;
    public final ClearCacheUseCaseFactory module;
    public final Provider<ActionDispatcher> dataProvider;
    public final Provider<LocaleInfo> analyticsProvider;

    /**
     * All parameters except the module are raw Providers, so they reach typed fields by unchecked
     * conversion and are not type checked here.
     */
    public ScreenFactory(final ClearCacheUseCaseFactory module,
            final Provider presenterProvider,
            final Provider navProvider,
            final Provider dataProvider,
            final Provider timerProvider,
            final Provider analyticsProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.navProvider = navProvider;
        this.dataProvider = dataProvider;
        this.timerProvider = timerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Forwards its arguments unchanged; the concrete factory types widen to the raw Provider
     * parameters.
     */
    public static ScreenFactory create(final ClearCacheUseCaseFactory module,
            final GetDishByIdUseCaseFactory presenterProvider,
            final SetCurrentMealPlanUseCaseFactory navProvider,
            final Provider dataProvider,
            final GetMealPlanDaysUseCaseFactory timerProvider,
            final Provider analyticsProvider) {
        return new ScreenFactory(module, presenterProvider, navProvider, dataProvider,
                timerProvider, analyticsProvider);
    }

    @Override
    public final Object get() {
        // ClearCacheUseCaseFactory is held as a concrete type, so its result is cast; a mismatch
        // throws ClassCastException before any other dependency is resolved.
        final ClearCacheUseCase module = (ClearCacheUseCase) this.module.get();
        final GetDishByIdUseCase presenter = this.presenterProvider.get();
        final SetCurrentMealPlanUseCase nav = this.navProvider.get();
        final ActionDispatcher data = this.dataProvider.get();
        // timerProvider supplies GetMealPlanDaysUseCase and analyticsProvider the LocaleInfo,
        // despite the names.
        final GetMealPlanDaysUseCase timer = this.timerProvider.get();
        final LocaleInfo analytics = this.analyticsProvider.get();
        return new MealPlanDebugMiddleware(module, presenter, nav, data, timer, analytics);
    }
}
