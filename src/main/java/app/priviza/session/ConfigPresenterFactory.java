/*
 * Builds a new ResetSessionUseCase on every get(), resolving the CompanionRepository from the
 * provider at that call rather than at construction.
 */
package app.priviza.session;

import companion.api.CompanionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import di.CompanionRepositoryProvider;

public final class ConfigPresenterFactory implements Factory {

    public final Provider<CompanionRepository> repositoryProvider;

    public ConfigPresenterFactory(Provider<CompanionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ConfigPresenterFactory create(CompanionRepositoryProvider repositoryProvider) {
        // The raw cast needs the repository provider to be a dagger Provider at runtime; otherwise
        // it throws ClassCastException.
        return new ConfigPresenterFactory((Provider) repositoryProvider);
    }

    @Override
    public final Object get() {
        CompanionRepository repository = repositoryProvider.get();
        ResetSessionUseCase useCase = new ResetSessionUseCase(repository);
        return useCase;
    }
}
