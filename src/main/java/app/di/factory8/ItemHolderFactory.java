package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.health.repository.WaterPercentageHistoryRepository;

/**
 * A factory for creating the GetAggregatedBodyFatUseCase implementation.
 */
public final class ItemHolderFactory implements Factory<GetAggregatedBodyFatUseCase> {
  public final Provider<WaterPercentageHistoryRepository> repositoryProvider;

  /**
   * Holding the provider rather than its value means no repository is requested until get(); a
   * null provider is not rejected here.
   */
  public ItemHolderFactory(Provider<WaterPercentageHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final GetAggregatedBodyFatUseCase get() {
    // Each call returns a new use case and re-queries the provider; no instance is kept.
    return new GetAggregatedBodyFatUseCase(repositoryProvider.get());
  }

  /**
   * Creates a new factory instance.
   *
   * @param repositoryProvider Provider for the repository dependency
   * @return A GetAggregatedBodyFatUseCase factory
   */
  public static ItemHolderFactory create(
      Provider<WaterPercentageHistoryRepository> repositoryProvider) {
    return new ItemHolderFactory(repositoryProvider);
  }
}
