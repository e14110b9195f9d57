/*
 * Dagger factory that, on each get(), fetches an ActionDispatcher from its provider and wraps it
 * in a new WithdrawConsentViewStateMapper.
 */
package consents.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ConsentRepositoryFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public ConsentRepositoryFactory(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public Object get() {
        // The dispatcher is read at get() time, not when the factory is constructed.
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        return new WithdrawConsentViewStateMapper(actionDispatcher);
    }
}
