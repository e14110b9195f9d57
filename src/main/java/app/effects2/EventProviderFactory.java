/*
 * Builds a new ConnectEffects on each get() call from a BraceletStateStore and an
 * ActionDispatcher, each read from its own provider. of() uses a SchedulerFactory as the
 * BraceletStateStore source, the same role that factory fills in AppGraphProviderFactory.of().
 */
package app.effects2;

import app.bracelet.BraceletStateStore;
import app.bracelets.middleware.SchedulerFactory;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventProviderFactory implements Factory {
    public final Provider<BraceletStateStore> eventsProvider;
    public final Provider<ActionDispatcher> loggerProvider;

    public EventProviderFactory(Provider<BraceletStateStore> eventsProvider, Provider<ActionDispatcher> loggerProvider) {
        this.eventsProvider = eventsProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * The cast to raw Provider drops the element type, so only get() checks that the
     * SchedulerFactory yields a BraceletStateStore.
     */
    public static EventProviderFactory of(SchedulerFactory schedulerFactory, Provider loggerProvider) {
        return new EventProviderFactory((Provider) schedulerFactory, loggerProvider);
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        return new ConnectEffects((BraceletStateStore) this.eventsProvider.get(), (ActionDispatcher) this.loggerProvider.get());
    }
}
