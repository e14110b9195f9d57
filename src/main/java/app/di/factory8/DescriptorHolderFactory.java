package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthdata.HealthDataRepository;

/**
 * A factory for creating SaveWorkoutHistoryEntryUseCase objects.
 */
public final class DescriptorHolderFactory implements Factory<SaveWorkoutHistoryEntryUseCase> {
  public final Provider<HealthDataRepository> provider;

  /**
   * Stores the provider without calling it, so the repository is looked up lazily on each get().
   */
  public DescriptorHolderFactory(Provider<HealthDataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public final SaveWorkoutHistoryEntryUseCase get() {
    // Every call yields a fresh use case; nothing is memoized.
    return new SaveWorkoutHistoryEntryUseCase(provider.get());
  }

  /**
   * Creates a new factory for SaveWorkoutHistoryEntryUseCase.
   *
   * @param provider The HealthDataRepository provider
   * @return A factory instance
   */
  public static DescriptorHolderFactory create(
      Provider<HealthDataRepository> provider) {
    return new DescriptorHolderFactory(provider);
  }
}
