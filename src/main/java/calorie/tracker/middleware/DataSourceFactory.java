/*
 * Builds FoodScoreActionHandler objects for dependency injection from five stored providers and a
 * SourceHolder. Each get() call asks every provider and the holder for a value. It adds the shared
 * NetworkModuleFactory.NetworkErrorMapperHolder.INSTANCE value as the seventh and last argument.
 * Nothing is cached, so each call returns a new handler.
 */
package calorie.tracker.middleware;

import app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase;
import app.calorie.goal.GetFoodScoreDetailsUseCase;
import app.calorie.goal.NetworkGateway;
import app.calorie.goal.SourceFactory;
import app.factories3.UiEffectDispatcher;
import app.navigation3.FeedbackNavigator;
import app.navigation3.NetworkModule;
import app.policy2.NetworkModuleFactory;
import app.analytics.calories.SourceHolder;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class DataSourceFactory implements Factory<FoodScoreActionHandler> {
    public final Provider<ActionDispatcher> settingsProvider;
    public final Provider<UiEffectDispatcher> schedulerProvider;
    public final Provider<FeedbackNavigator> networkProvider;
    public final Provider<GetFoodScoreDetailsUseCase> localProvider;
    public final Provider<CalorieTrackerShouldShowFeedbackUseCase> cacheProvider;
    public final SourceHolder sourceHolder;

    public DataSourceFactory(Provider<ActionDispatcher> settingsProvider,
                             Provider<UiEffectDispatcher> schedulerProvider,
                             Provider<FeedbackNavigator> networkProvider,
                             Provider<GetFoodScoreDetailsUseCase> localProvider,
                             Provider<CalorieTrackerShouldShowFeedbackUseCase> cacheProvider, SourceHolder sourceHolder) {
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
        this.networkProvider = networkProvider;
        this.localProvider = localProvider;
        this.cacheProvider = cacheProvider;
        this.sourceHolder = sourceHolder;
    }

    /**
     * The concrete NetworkModule, SourceFactory and NetworkGateway arguments fill the
     * FeedbackNavigator, GetFoodScoreDetailsUseCase and CalorieTrackerShouldShowFeedbackUseCase
     * provider slots. Each must therefore be assignable to that Provider type.
     */
    public static DataSourceFactory create(Provider<ActionDispatcher> settingsProvider, Provider<UiEffectDispatcher> schedulerProvider,
                                           NetworkModule networkProvider, SourceFactory localProvider, NetworkGateway cacheProvider, SourceHolder sourceHolder) {
        return new DataSourceFactory(settingsProvider,
                schedulerProvider,
                networkProvider,
                localProvider,
                cacheProvider,
                sourceHolder);
    }

    @Override
    public FoodScoreActionHandler get() {
        // Argument order follows the FoodScoreActionHandler constructor: localProvider's value
        // goes 4th, cacheProvider's 5th and sourceHolder.get() 6th. Providers are asked left to
        // right, so an exception from one means the later ones are never called.
        return new FoodScoreActionHandler(
                settingsProvider.get(),
                schedulerProvider.get(),
                networkProvider.get(),
                localProvider.get(),
                cacheProvider.get(),
                sourceHolder.get(),
                NetworkModuleFactory.NetworkErrorMapperHolder.INSTANCE.get());
    }
}
