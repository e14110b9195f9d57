/*
 * Dagger factory that creates a new SubscriptionValidator around a TimeProvider on every get.
 */
package app.di.factory9;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory<SubscriptionValidator> {
    public final Provider<TimeProvider> repositoryProvider;

    public RepositoryFactory(StateHolderFactory repository) {
        // StateHolderFactory is reinterpreted as a Provider of TimeProvider through a raw cast. A
        // mismatch shows up as a ClassCastException in get, not here.
        this.repositoryProvider = (Provider<TimeProvider>) (Provider) repository;
    }

    @Override
    public SubscriptionValidator get() {
        TimeProvider timeProvider = this.repositoryProvider.get();
        SubscriptionValidator validator = new SubscriptionValidator(timeProvider);
        return validator;
    }
}
