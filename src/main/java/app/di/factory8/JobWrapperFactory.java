package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.WeightRepository;

/**
 * A factory for creating the RemoveWeightEntriesUseCase implementation.
 */
public final class JobWrapperFactory implements Factory<RemoveWeightEntriesUseCase> {
  public final Provider<WeightRepository> repositoryProvider;

  /**
   * No null check; a null provider fails with NullPointerException only once get() is called.
   */
  public JobWrapperFactory(Provider<WeightRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final RemoveWeightEntriesUseCase get() {
    // Returns a distinct use case on each call; whether the repository is shared is up to the
    // provider.
    return new RemoveWeightEntriesUseCase(repositoryProvider.get());
  }

  /**
   * Creates a new factory for the RemoveWeightEntriesUseCase.
   *
   * @param repositoryProvider Provider for the WeightRepository instance
   * @return A new factory instance
   */
  public static JobWrapperFactory create(
      Provider<WeightRepository> repositoryProvider
  ) {
    return new JobWrapperFactory(repositoryProvider);
  }
}
