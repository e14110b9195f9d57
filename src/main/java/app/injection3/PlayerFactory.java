/*
 * Builds a new WorkoutEventHandler on every get() call by taking one instance from each of seven
 * injected providers and passing them to its constructor. The static create method takes the
 * concrete factories for workouts by date, workout preview, training data, time, deep-link
 * navigation and analytics, plus one plain Provider for the action dispatcher, and forwards them
 * unchanged. Nothing is cached, so each handler gets whatever the providers return at that moment.
 */
package app.injection3;

import app.redux.ActionDispatcher;
import app.analytics.payload.WorkoutAnalytics;
import analytics.WorkoutAnalyticsFactory;
import clock.TimeProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.workout.navigation.TrainingDeepLinkNavigator;
import navigation.TrainingDeepLinkNavigatorFactory;
import app.domain.model.TimeProvider;
import app.trainings.index.GetTrainingDataUseCase;
import trainings.GetTrainingDataUseCaseFactory;
import app.trainings.index.GetCaltaTixUseCase;
import trainings.GetWorkoutPreviewUseCaseFactory;
import app.trainings.index.GetWorkoutsForDateUseCase;
import trainings.GetWorkoutsForDateUseCaseFactory;

public final class PlayerFactory implements Factory {
    public final Provider<ActionDispatcher> authProvider;
    public final Provider<TimeProvider> cacheProvider;
    public final Provider<GetWorkoutsForDateUseCase> clientProvider;
    public final Provider<GetCaltaTixUseCase> configProvider;
    public final GetTrainingDataUseCaseFactory dispatcherProvider;
    public final Provider<TrainingDeepLinkNavigator> presenterProvider;
    public final Provider<WorkoutAnalytics> sourceProvider;

    /**
     * Parameters are stored by position, not by field order: provider fills clientProvider
     * (workouts for a date), provider2 fills configProvider (GetCaltaTixUseCase) and provider5
     * fills authProvider (the action dispatcher); get() reads them back in that same order.
     */
    public PlayerFactory(Provider provider, Provider provider2, GetTrainingDataUseCaseFactory provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.clientProvider = provider;
        this.configProvider = provider2;
        this.dispatcherProvider = provider3;
        this.cacheProvider = provider4;
        this.authProvider = provider5;
        this.presenterProvider = provider6;
        this.sourceProvider = provider7;
    }

    public static PlayerFactory create(GetWorkoutsForDateUseCaseFactory provider, GetWorkoutPreviewUseCaseFactory provider2, GetTrainingDataUseCaseFactory provider3, TimeProviderFactory provider4, Provider provider5, TrainingDeepLinkNavigatorFactory provider6, WorkoutAnalyticsFactory provider7) {
        return new PlayerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public final Object get() {
        // Each cast holds only if the matching provider yields that type; because the constructor
        // takes raw Providers, a mismatch shows up here as a ClassCastException rather than at
        // compile time.
        return new WorkoutEventHandler((GetWorkoutsForDateUseCase) this.clientProvider.get(), (GetCaltaTixUseCase) this.configProvider.get(), (GetTrainingDataUseCase) this.dispatcherProvider.get(), (TimeProvider) this.cacheProvider.get(), (ActionDispatcher) this.authProvider.get(), (TrainingDeepLinkNavigator) this.presenterProvider.get(), (WorkoutAnalytics) this.sourceProvider.get());
    }
}
