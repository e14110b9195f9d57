package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthrepository.HealthDataRepository;

/**
 * A factory for creating the SyncFenmeToHistoryAdapter implementation.
 */
public final class DescriptorRouterFactory implements Factory<SyncFenmeToHistoryAdapter> {
  public final Provider<HealthDataRepository> healthDataRepositoryProvider;

  /**
   * Accepts any provider, including null; a null one surfaces as NullPointerException only from
   * get().
   */
  public DescriptorRouterFactory(Provider<HealthDataRepository> healthDataRepositoryProvider) {
    this.healthDataRepositoryProvider = healthDataRepositoryProvider;
  }

  @Override
  public final SyncFenmeToHistoryAdapter get() {
    // Creates a new adapter on each call and asks the provider for the repository each time.
    return new SyncFenmeToHistoryAdapter(healthDataRepositoryProvider.get());
  }

  /**
   * Creates a new factory instance.
   *
   * @param healthDataRepositoryProvider Provider for HealthDataRepository
   * @return A new factory instance
   */
  public static DescriptorRouterFactory create(
      Provider<HealthDataRepository> healthDataRepositoryProvider) {
    return new DescriptorRouterFactory(healthDataRepositoryProvider);
  }
}
