/*
 * Dagger factory for ActivationImpossibleViewModel. Each get() takes an ActionDispatcher from the
 * provider and builds a new view model with it, so no instance is kept by the factory.
 */
package app.intercom.closures;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class IdentityRepositoryFactory implements Factory<ActivationImpossibleViewModel> {
    public final Provider<ActionDispatcher> provider;

    public IdentityRepositoryFactory(Provider<ActionDispatcher> provider) {
        this.provider = provider;
    }

    @Override
    public final ActivationImpossibleViewModel get() {
        ActionDispatcher dispatcher = this.provider.get();
        return new ActivationImpossibleViewModel(dispatcher);
    }
}
