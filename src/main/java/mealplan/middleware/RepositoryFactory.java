/*
 * Dagger factory for LikedDishMiddlewareImpl: four use cases come from concrete factory fields and
 * three services from typed providers, all resolved in order on each get call and passed to a new
 * middleware.
 */
package mealplan.middleware;

import analytics.mealplan.MealPlanAnalytics;
import app.redux.ActionDispatcher;
import app.factories3.UiEffectDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;
import mealplan.usecase.DislikeDishUseCase;
import mealplan.usecase.DislikeDishUseCaseFactory;
import mealplan.usecase.GetCurrentMealPlanUseCase;
import mealplan.usecase.GetCurrentMealPlanUseCaseFactory;
import mealplan.usecase.GetMealPlanDishesUseCase;
import mealplan.usecase.GetMealPlanDishesUseCaseFactory;
import mealplan.usecase.LikeDishUseCase;
import mealplan.usecase.LikeDishUseCaseFactory;

public final class RepositoryFactory implements Factory {
    public final Provider<MealPlanAnalytics> loggerProvider;
    public final GetCurrentMealPlanUseCaseFactory parser;
    public final Provider<ActionDispatcher> clockProvider;
    public final LikeDishUseCaseFactory repo;
    public final DislikeDishUseCaseFactory mapper;
    public final GetMealPlanDishesUseCaseFactory cache;
    public final Provider<UiEffectDispatcher> sessionProvider;

    /**
     * Raw Provider parameters reach typed fields through unchecked conversion, so a provider of
     * the wrong type is only detected when get reads it.
     */
    public RepositoryFactory(final LikeDishUseCaseFactory repo,
            final DislikeDishUseCaseFactory mapper,
            final GetCurrentMealPlanUseCaseFactory parser,
            final GetMealPlanDishesUseCaseFactory cache,
            final Provider loggerProvider,
            final Provider clockProvider, final Provider sessionProvider) {
        this.repo = repo;
        this.mapper = mapper;
        this.parser = parser;
        this.cache = cache;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The four use-case factories are held as concrete types, so each get result is cast; the
        // first failing cast aborts get before the remaining sources are called.
        final LikeDishUseCase repo = (LikeDishUseCase) this.repo.get();
        final DislikeDishUseCase mapper = (DislikeDishUseCase) this.mapper.get();
        final GetCurrentMealPlanUseCase parser = (GetCurrentMealPlanUseCase) this.parser.get();
        final GetMealPlanDishesUseCase cache = (GetMealPlanDishesUseCase) this.cache.get();
        // loggerProvider supplies MealPlanAnalytics, clockProvider the ActionDispatcher and
        // sessionProvider the UiEffectDispatcher, matching the middleware's last three arguments.
        final MealPlanAnalytics logger = this.loggerProvider.get();
        final ActionDispatcher clock = this.clockProvider.get();
        final UiEffectDispatcher session = this.sessionProvider.get();
        return new LikedDishMiddlewareImpl(repo, mapper, parser, cache, logger, clock,
                session);
    }
}
