/*
 * Dagger factory that creates a new RequestPersonalDataUseCase on every get, asking the provider
 * for a TrainingSessionStore each time instead of keeping one.
 */
package app.factory5;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthconnect.store.TrainingSessionStore;

public final class RequestPersonalDataUseCaseFactory implements Factory<RequestPersonalDataUseCase> {
    public final Provider<TrainingSessionStore> provider;

    public RequestPersonalDataUseCaseFactory(Provider<TrainingSessionStore> provider) {
        this.provider = provider;
    }

    @Override
    public final RequestPersonalDataUseCase get() {
        return new RequestPersonalDataUseCase(provider.get());
    }
}
