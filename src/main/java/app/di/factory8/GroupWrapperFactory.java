package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthrepository.HealthStepsDataSource;

/**
 * A factory for creating GetAggregatedStepsHistoryUseCase objects.
 */
public final class GroupWrapperFactory implements Factory<GetAggregatedStepsHistoryUseCase> {
  public final Provider<HealthStepsDataSource> provider;

  /**
   * Keeping the provider rather than its value postpones data-source creation until get().
   */
  public GroupWrapperFactory(Provider<HealthStepsDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public final GetAggregatedStepsHistoryUseCase get() {
    // Every call constructs a new use case and asks the provider again.
    return new GetAggregatedStepsHistoryUseCase(provider.get());
  }

  /**
   * Creates a new factory for GetAggregatedStepsHistoryUseCase.
   *
   * @param provider The HealthStepsDataSource provider
   * @return A factory instance
   */
  public static GroupWrapperFactory create(
      Provider<HealthStepsDataSource> provider) {
    return new GroupWrapperFactory(provider);
  }
}
