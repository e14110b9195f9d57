package consents.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * Dagger factory that returns a new WithdrawConsentViewStateMapper on each get(), using the
 * dispatcher supplied at that moment.
 */
public final class ConsentRepositoryFactory implements Factory {
    public final Provider<ActionDispatcher> repositoryProvider;

    public ConsentRepositoryFactory(Provider<ActionDispatcher> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public Object get() {
        ActionDispatcher actionDispatcher = this.repositoryProvider.get();
        return new WithdrawConsentViewStateMapper(actionDispatcher);
    }
}
