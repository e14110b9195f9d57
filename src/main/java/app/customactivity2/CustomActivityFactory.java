/*
 * Dagger factory that returns a new CustomActivityEditViewStateMapper on each get. It combines the
 * provided ActionDispatcher with a NetworkErrorMapper.
 */
package app.customactivity2;

import app.redux.ActionDispatcher;
import app.policy2.NetworkErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomActivityFactory implements Factory {

    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public CustomActivityFactory(Provider provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // The error mapper is constructed here rather than injected, so each mapper gets its own
        // instance.
        NetworkErrorMapper networkErrorMapper = new NetworkErrorMapper();
        return new CustomActivityEditViewStateMapper(networkErrorMapper, actionDispatcher);
    }
}
