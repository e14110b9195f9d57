/*
 * Dagger factory that assembles a new WorkoutChallengeMiddlewareImpl on each get() from four
 * Providers, passed in constructor order. The static create() takes broader arguments. An
 * AppComponent and a WorkoutAnalyticsProvider are passed as the first and third Providers, so each
 * must be assignable to that Provider type. A StateHolderFactory is cast to a raw Provider to
 * serve as the time source, which skips the compile-time check of its element type.
 */
package session.factory;

import app.analytics.payload.WorkoutAnalytics;
import app.analytics.payload.WorkoutAnalyticsProvider;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.trainings.index.AppComponent;
import app.trainings.index.GetCaltaTixUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class SessionFactory implements Factory<WorkoutChallengeMiddlewareImpl> {
    public final Provider<GetCaltaTixUseCase> sendWorkoutFinishedUseCaseProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<WorkoutAnalytics> analyticsProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public SessionFactory(
            Provider<GetCaltaTixUseCase> sendWorkoutFinishedUseCaseProvider,
            Provider<TimeProvider> timeProviderProvider,
            Provider<WorkoutAnalytics> analyticsProvider,
            Provider<ActionDispatcher> actionDispatcherProvider
    ) {
        this.sendWorkoutFinishedUseCaseProvider = sendWorkoutFinishedUseCaseProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.analyticsProvider = analyticsProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    /**
     * Argument order matters: the second parameter becomes timeProviderProvider and the third
     * becomes analyticsProvider.
     */
    public static SessionFactory create(
            AppComponent appComponent,
            StateHolderFactory stateHolderFactory,
            WorkoutAnalyticsProvider analyticsProvider,
            Provider<ActionDispatcher> actionDispatcherProvider
    ) {
        return new SessionFactory(
                appComponent,
                (Provider) stateHolderFactory,
                analyticsProvider,
                actionDispatcherProvider
        );
    }

    @Override
    public final WorkoutChallengeMiddlewareImpl get() {
        // Every Provider is read anew on each call, so whether the middleware shares instances
        // depends on those Providers.
        return new WorkoutChallengeMiddlewareImpl(
                sendWorkoutFinishedUseCaseProvider.get(),
                timeProviderProvider.get(),
                analyticsProvider.get(),
                actionDispatcherProvider.get()
        );
    }
}
