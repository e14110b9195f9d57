package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthrepository.JobRepository;

/**
 * A factory for creating the ClearAllWeightDataBySourceUseCase implementation.
 */
public final class JobHelperFactory implements Factory<ClearAllWeightDataBySourceUseCase> {
  public final Provider<JobRepository> provider;

  /**
   * Stores the provider as given; a null one surfaces as NullPointerException only inside get().
   */
  public JobHelperFactory(Provider<JobRepository> provider) {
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
   * @param provider Provider for the JobRepository instance
   * @return A new factory instance
   */
  public static JobHelperFactory create(
      final Provider<JobRepository> provider) {
    return new JobHelperFactory(provider);
  }
}
