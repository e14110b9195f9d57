package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.HrvRepository;

/**
 * A factory for creating GetBodyFatForPeriodUseCase objects.
 */
public final class HandleHolderFactory implements Factory<GetBodyFatForPeriodUseCase> {
  public final Provider<HrvRepository> hrvRepositoryProvider;

  /**
   * Held, not invoked, so the repository is requested only when get() runs.
   */
  public HandleHolderFactory(Provider<HrvRepository> hrvRepositoryProvider) {
    this.hrvRepositoryProvider = hrvRepositoryProvider;
  }

  @Override
  public final GetBodyFatForPeriodUseCase get() {
    // Each call creates a new use case and asks the provider for the repository again.
    return new GetBodyFatForPeriodUseCase(hrvRepositoryProvider.get());
  }

  /**
   * Creates a new factory for GetBodyFatForPeriodUseCase.
   *
   * @param hrvRepositoryProvider Provider for HrvRepository
   * @return A new factory instance
   */
  public static HandleHolderFactory create(
      Provider<HrvRepository> hrvRepositoryProvider) {
    return new HandleHolderFactory(hrvRepositoryProvider);
  }
}
