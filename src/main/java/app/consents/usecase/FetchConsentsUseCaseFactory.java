package app.consents.usecase;

import consents.ConsentRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new FetchConsentsUseCase over the repository the provider gives at that call (consent.sync's
 * ScreenViewModelFactory takes it). Nothing is cached.
 */
public final class FetchConsentsUseCaseFactory implements Factory {
    public final Provider<ConsentRepository> repositoryProvider;

    public FetchConsentsUseCaseFactory(Provider<ConsentRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new FetchConsentsUseCase(this.repositoryProvider.get());
    }
}
