/*
 * Injection factory whose get builds a new DispatcherHolder on every call, wrapping the
 * ActionDispatcher the provider returns at that moment.
 */
package app.di.factories2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class DispatcherHolderFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;

    public DispatcherHolderFactory(Provider<ActionDispatcher> provider) {
        this.dispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        return new DispatcherHolder(this.dispatcherProvider.get());
    }
}
