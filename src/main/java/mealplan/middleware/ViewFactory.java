/*
 * Dagger factory for MealPlanEffects: each get call resolves ten arguments in constructor order,
 * nine from stored sources and the PurchaseAccessMapper from the shared SingletonFactory in its
 * InstanceHolder, and builds a new effects object. Fields renderer and adapterProvider hold the
 * GatewaySource and IoSource passed as screen and view, and navigator keeps its concrete factory
 * type, so its result is cast.
 */
package mealplan.middleware;

import analytics.mealplan.MealPlanAnalytics;
import app.redux.ActionDispatcher;
import app.calorie.goal.GatewaySource;
import app.calorie.goal.GetCalorieTrackerLogUseCase;
import app.calorie.goal.GetMealsByIdsUseCase;
import app.calorie.goal.IoSource;
import app.di.factories9.MealPlanCoordinator;
import app.di.factories9.ProviderFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocaleInfo;
import dagger.internal.Factory;
import dagger.internal.Provider;
import mealplan.usecase.GetDishByIdUseCase;
import mealplan.usecase.GetDishByIdUseCaseFactory;
import mealplan.usecase.GetMealPlanDaysUseCase;
import mealplan.usecase.GetMealPlanDaysUseCaseFactory;

public final class ViewFactory implements Factory {
    public final Provider<LocaleInfo> timerProvider;
    public final Provider<GetMealsByIdsUseCase> renderer;
    public final Provider<GetCalorieTrackerLogUseCase> adapterProvider;
    public final Provider<GetDishByIdUseCase> presenterProvider;
    public final Provider<MealPlanAnalytics> dataProvider;
    public final Provider<TimeProvider> clockProvider;
    public final GetMealPlanDaysUseCaseFactory navigator;
    public final Provider<MealPlanCoordinator> statusProvider;
    public final Provider<ActionDispatcher> configProvider;

    /**
     * Parameter names differ from field names: screen becomes renderer and view becomes
     * adapterProvider; raw Providers reach typed fields by unchecked conversion.
     */
    public ViewFactory(final GetDishByIdUseCaseFactory presenterProvider,
            final GatewaySource screen, final IoSource view,
            final ProviderFactory statusProvider,
            final Provider dataProvider,
            final Provider configProvider,
            final StateHolderFactory clockProvider, final GetMealPlanDaysUseCaseFactory navigator,
            final Provider timerProvider) {
        this.presenterProvider = presenterProvider;
        this.renderer = screen;
        this.adapterProvider = view;
        this.statusProvider = statusProvider;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        // Widening StateHolderFactory to the raw Provider type lets the cast to
        // Provider<TimeProvider> compile regardless of its declared type argument.
        this.clockProvider = (Provider<TimeProvider>) (Provider) clockProvider;
        this.navigator = navigator;
        this.timerProvider = timerProvider;
    }

    @Override
    public final Object get() {
        final GetDishByIdUseCase presenter = this.presenterProvider.get();
        final GetMealsByIdsUseCase renderer = this.renderer.get();
        final GetCalorieTrackerLogUseCase adapter = this.adapterProvider.get();
        // The access mapper is not injected: it comes from the static SingletonFactory holder and
        // is cast, filling the fourth argument between adapter and coordinator.
        final PurchaseAccessMapper access = (PurchaseAccessMapper) SingletonFactory.InstanceHolder.instance.get();
        final MealPlanCoordinator status = this.statusProvider.get();
        final MealPlanAnalytics data = this.dataProvider.get();
        final ActionDispatcher config = this.configProvider.get();
        final TimeProvider clock = this.clockProvider.get();
        // The concrete GetMealPlanDaysUseCaseFactory result is cast; a mismatch throws
        // ClassCastException after eight values were already resolved.
        final GetMealPlanDaysUseCase nav = (GetMealPlanDaysUseCase) this.navigator.get();
        // timerProvider supplies LocaleInfo, dataProvider MealPlanAnalytics and configProvider the
        // ActionDispatcher.
        final LocaleInfo timer = this.timerProvider.get();
        return new MealPlanEffects(presenter, renderer, adapter,
                access, status, data, config, clock, nav, timer);
    }
}
