package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthrepository.JobRepository;

/**
 * A factory for creating the ClearHeartRateDataForPeriodUseCase implementation.
 */
public final class JobAdapterFactory implements Factory<ClearHeartRateDataForPeriodUseCase> {
  public final Provider<JobRepository> provider;

  /**
   * Kept unresolved; a null provider fails with NullPointerException only when get() first runs.
   */
  public JobAdapterFactory(Provider<JobRepository> provider) {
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
   * @param provider Provider for JobRepository
   * @return A new factory instance
   */
  public static JobAdapterFactory create(
      Provider<JobRepository> provider
  ) {
    return new JobAdapterFactory(provider);
  }
}
