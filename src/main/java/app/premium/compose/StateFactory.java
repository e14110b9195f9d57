/*
 * Each get builds a new SyraTraViewStateMapper. The ActionDispatcher is fetched from the provider
 * on every call.
 */
package app.premium.compose;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class StateFactory implements Factory {
    public final Provider<ActionDispatcher> repository;

    public StateFactory(Provider<ActionDispatcher> provider) {
        this.repository = provider;
    }

    @Override
    public final Object get() {
        return new SyraTraViewStateMapper(this.repository.get());
    }
}
