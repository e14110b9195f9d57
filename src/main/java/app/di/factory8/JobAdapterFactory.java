package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.WeightRepository;

/**
 * A factory for creating the ClearHeartRateDataForPeriodUseCase implementation.
 */
public final class JobAdapterFactory implements Factory<ClearHeartRateDataForPeriodUseCase> {
  public final Provider<WeightRepository> provider;

  /**
   * Kept unresolved; a null provider fails with NullPointerException only when get() first runs.
   */
  public JobAdapterFactory(Provider<WeightRepository> provider) {
    this.provider = provider;
  }

  @Override
  public final ClearHeartRateDataForPeriodUseCase get() {
    // Builds a new use case per call; whether the repository is shared depends on the provider.
    return new ClearHeartRateDataForPeriodUseCase(provider.get());
  }

  /**
   * Creates a new factory for the ClearHeartRateDataForPeriodUseCase.
   *
   * @param provider Provider for WeightRepository
   * @return A new factory instance
   */
  public static JobAdapterFactory create(
      Provider<WeightRepository> provider
  ) {
    return new JobAdapterFactory(provider);
  }
}
