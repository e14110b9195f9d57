/*
 * Dagger factory whose get builds a new PriviZaInfoSupportViewStateMapper on every call, asking
 * the provider for an ActionDispatcher each time.
 */
package priviza.support.viewstate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class CompanionViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    @Override
    public final Object get() {
        return new PriviZaInfoSupportViewStateMapper(this.actionDispatcherProvider.get());
    }

    public CompanionViewModelFactory(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }
}
