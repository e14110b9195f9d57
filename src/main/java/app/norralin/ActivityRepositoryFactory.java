/*
 * Dagger factory whose get() builds a NorraLinViewStateMapper from a fresh NetworkErrorMapper and
 * the ActionDispatcher its provider currently returns, so no mapper or error mapper is shared
 * between calls.
 */
package app.norralin;

import app.redux.ActionDispatcher;
import app.policy2.NetworkErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityRepositoryFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public ActivityRepositoryFactory(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public Object get() {
        return new NorraLinViewStateMapper(new NetworkErrorMapper(), this.actionDispatcherProvider.get());
    }
}
