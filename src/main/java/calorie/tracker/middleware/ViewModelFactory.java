/*
 * Builds StoriesMiddlewareImpl objects for dependency injection. It stores two providers and an
 * ArgsHolder, and each get() builds a new middleware from their values plus a fresh
 * StoriesProvider. Nothing is cached, so every call yields a separate middleware.
 */
package calorie.tracker.middleware;

import app.calorie.stories.ArgsHolder;
import app.calories.StoriesProvider;
import app.navigation3.FeedbackNavigator;
import app.navigation3.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class ViewModelFactory implements Factory<StoriesMiddlewareImpl> {
    public final Provider<ActionDispatcher> settingsProvider;
    public final Provider<FeedbackNavigator> networkProvider;

    public final ArgsHolder sourceHolder;

    public ViewModelFactory(Provider<ActionDispatcher> settingsProvider,
                            Provider<FeedbackNavigator> networkProvider,
                            ArgsHolder sourceHolder) {
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.sourceHolder = sourceHolder;
    }

    public static ViewModelFactory create(Provider<ActionDispatcher> settingsProvider,
                                          Provider<FeedbackNavigator> networkProvider, ArgsHolder sourceHolder) {
        return new ViewModelFactory(
                settingsProvider,
                networkProvider,
                sourceHolder);
    }

    @Override
    public StoriesMiddlewareImpl get() {
        // Argument order: the dispatcher value, the navigator value, the new StoriesProvider
        // third, then sourceHolder.get() last. Providers run left to right, and sourceHolder is
        // asked again on every get().
        return new StoriesMiddlewareImpl(
                settingsProvider.get(),
                networkProvider.get(),
                new StoriesProvider(),
                sourceHolder.get());
    }
}
