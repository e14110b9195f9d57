/*
 * Builds a new SleepSessionSideEffects on each get() call from two sources: the HealthDataSyncer
 * that the RouteFactory in repositoryProvider yields, and the ActionDispatcher from
 * loggerProvider.
 */
package app.effects2;

import app.bracelet.HealthDataSyncer;
import app.bracelets.middleware.RouteFactory;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelProviderFactory implements Factory {
    public final RouteFactory repositoryProvider;
    public final Provider<ActionDispatcher> loggerProvider;

    public ViewModelProviderFactory(RouteFactory routeFactory, Provider loggerProvider) {
        this.repositoryProvider = routeFactory;
        this.loggerProvider = loggerProvider;
    }

    public static ViewModelProviderFactory of(RouteFactory routeFactory, Provider loggerProvider) {
        return new ViewModelProviderFactory(routeFactory, loggerProvider);
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // The syncer is resolved before the dispatcher, so a failure in the RouteFactory stops the
        // build before loggerProvider is asked.
        Object healthDataSyncer = this.repositoryProvider.get();
        return new SleepSessionSideEffects((HealthDataSyncer) healthDataSyncer, (ActionDispatcher) this.loggerProvider.get());
    }
}
