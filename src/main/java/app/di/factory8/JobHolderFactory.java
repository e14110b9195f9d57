package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.WeightRepository;

/**
 * A factory for creating SaveWeightHistoryEntriesUseCase objects.
 */
public final class JobHolderFactory implements Factory<SaveWeightHistoryEntriesUseCase> {
  public final Provider<WeightRepository> provider;

  /**
   * Held unresolved, so the repository is requested lazily in get().
   */
  public JobHolderFactory(Provider<WeightRepository> provider) {
    this.provider = provider;
  }

  @Override
  public final SaveWeightHistoryEntriesUseCase get() {
    // Each call produces a new use case; this factory keeps no instance.
    return new SaveWeightHistoryEntriesUseCase(provider.get());
  }

  /**
   * Creates a new factory for SaveWeightHistoryEntriesUseCase.
   *
   * @param provider The WeightRepository provider
   * @return A factory instance
   */
  public static JobHolderFactory create(
      Provider<WeightRepository> provider) {
    return new JobHolderFactory(provider);
  }
}
