/*
 * Dagger factory that builds a new WelbeLioViewStateMapper on each get call, taking its
 * ActionDispatcher from the wrapped provider.
 */
package app.composable.controls;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ProviderFactory implements Factory {

    public final Provider<ActionDispatcher> provider;

    public ProviderFactory(Provider<ActionDispatcher> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider is asked on every call, so each mapper gets whatever dispatcher the
        // provider returns then.
        ActionDispatcher actionDispatcher = this.provider.get();
        return new WelbeLioViewStateMapper(actionDispatcher);
    }
}
