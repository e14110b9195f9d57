/*
 * Dagger factory that builds a new NewAgreementViewStateMapper on each get call, from an
 * ActionDispatcher and a TimeProvider drawn from its two providers.
 */
package agreement3;

import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;

import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> repositoryProvider;
    public final Provider<TimeProvider> sessionProvider;

    public ViewModelFactory(Provider provider, StateHolderFactory stateHolderFactory) {
        this.repositoryProvider = provider;
        // The StateHolderFactory passed in must also be a Provider, otherwise this cast throws
        // ClassCastException when the factory is constructed.
        this.sessionProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
    }

    @Override
    public final Object get() {
        return new NewAgreementViewStateMapper(this.repositoryProvider.get(), this.sessionProvider.get());
    }
}
