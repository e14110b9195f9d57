package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthrepository.HealthStepsDataSource;

/**
 * A factory for creating ClearAllWeightDataUseCase objects.
 */
public final class GroupHolderFactory implements Factory<ClearAllWeightDataUseCase> {
  public final Provider<HealthStepsDataSource> provider;

  /**
   * Deferring the provider call to get() keeps factory construction free of data-source creation.
   */
  public GroupHolderFactory(Provider<HealthStepsDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public final ClearAllWeightDataUseCase get() {
    // A new use case on every call.
    return new ClearAllWeightDataUseCase(provider.get());
  }

  /**
   * Creates a new factory for ClearAllWeightDataUseCase.
   *
   * @param provider The HealthStepsDataSource provider
   * @return A factory instance
   */
  public static GroupHolderFactory create(
      Provider<HealthStepsDataSource> provider) {
    return new GroupHolderFactory(provider);
  }
}
