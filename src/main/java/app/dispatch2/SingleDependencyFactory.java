/*
 * Wraps the ActionDispatcher from its provider in a new ActionDispatcherHolder on each get() call,
 * so each call returns a distinct holder.
 */
package app.dispatch2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class SingleDependencyFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;

    public SingleDependencyFactory(Provider<ActionDispatcher> provider) {
        this.dispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        return new ActionDispatcherHolder(this.dispatcherProvider.get());
    }
}
