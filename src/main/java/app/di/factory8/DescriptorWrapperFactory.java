package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthrepository.HealthDataRepository;

/**
 * A factory for creating the HasUserCompletedWorkoutForDayAdapter implementation.
 */
public final class DescriptorWrapperFactory implements Factory<HasUserCompletedWorkoutForDayAdapter> {
  public final Provider<HealthDataRepository> provider;

  /**
   * No null check is made here; a null provider fails with NullPointerException only when get() is
   * first called.
   */
  public DescriptorWrapperFactory(Provider<HealthDataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public final HasUserCompletedWorkoutForDayAdapter get() {
    // A new adapter per call; whether the repository is shared depends on the provider passed in.
    return new HasUserCompletedWorkoutForDayAdapter(provider.get());
  }

  /**
   * Creates a new factory instance.
   *
   * @param provider Provider for HealthDataRepository
   * @return A new factory instance
   */
  public static DescriptorWrapperFactory create(Provider<HealthDataRepository> provider) {
    return new DescriptorWrapperFactory(provider);
  }
}
