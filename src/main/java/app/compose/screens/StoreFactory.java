/*
 * Dagger factory whose get makes a new WithdrawMapper around the ActionDispatcher fetched from its
 * provider on each call.
 */
package app.compose.screens;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;

    public StoreFactory(Provider<ActionDispatcher> provider) {
        this.dispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        return new WithdrawMapper(this.dispatcherProvider.get());
    }
}
