package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.WeightRepository;

/**
 * A factory for creating the ClearAllWeightDataBySourceUseCase implementation.
 */
public final class JobHelperFactory implements Factory<ClearAllWeightDataBySourceUseCase> {
  public final Provider<WeightRepository> provider;

  /**
   * Stores the provider as given; a null one surfaces as NullPointerException only inside get().
   */
  public JobHelperFactory(Provider<WeightRepository> provider) {
    this.provider = provider;
  }

  @Override
  public final ClearAllWeightDataBySourceUseCase get() {
    // Builds a new use case every time and re-reads the provider on each call.
    return new ClearAllWeightDataBySourceUseCase(provider.get());
  }

  /**
   * Creates a new factory for the ClearAllWeightDataBySourceUseCase.
   *
   * @param provider Provider for the WeightRepository instance
   * @return A new factory instance
   */
  public static JobHelperFactory create(
      final Provider<WeightRepository> provider) {
    return new JobHelperFactory(provider);
  }
}
