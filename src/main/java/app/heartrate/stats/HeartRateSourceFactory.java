/*
 * Dagger factory whose get() resolves the ActionDispatcher provider and wraps it in a new
 * HrvInfoExplainerViewStateMapper every time it is called.
 */
package app.heartrate.stats;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeartRateSourceFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public HeartRateSourceFactory(final Provider<ActionDispatcher> actionDispatcherProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public final Object get() {
        return new HrvInfoExplainerViewStateMapper(actionDispatcherProvider.get());
    }
}
