/*
 * Builds a new SaveBodyFatHistoryEntryUseCase on each get() call, around the body composition
 * repository that the held provider returns at that moment.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthmetrics.domain.BodyCompositionRepository;

public final class SaveBodyFatHistoryEntryUseCaseFactory implements Factory<SaveBodyFatHistoryEntryUseCase> {

    public final Provider<BodyCompositionRepository> provider;

    public SaveBodyFatHistoryEntryUseCaseFactory(Provider<BodyCompositionRepository> repository) {
        this.provider = repository;
    }

    @Override
    public SaveBodyFatHistoryEntryUseCase get() {
        // If provider.get() throws, the exception escapes and no use case is built.
        return new SaveBodyFatHistoryEntryUseCase(provider.get());
    }

    public static SaveBodyFatHistoryEntryUseCaseFactory create(Provider<BodyCompositionRepository> provider) {
        return new SaveBodyFatHistoryEntryUseCaseFactory(provider);
    }
}
