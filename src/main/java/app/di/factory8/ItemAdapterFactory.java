package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.health.repository.WaterPercentageHistoryRepository;

/**
 * A factory for creating the ClearAllDataForTypeUseCaseAdapter implementation.
 */
public final class ItemAdapterFactory implements Factory<ClearAllDataForTypeUseCaseAdapter> {
  public final Provider<WaterPercentageHistoryRepository> repositoryProvider;

  /**
   * Keeps the provider; a null argument is not rejected and fails only once get() dereferences it.
   */
  public ItemAdapterFactory(Provider<WaterPercentageHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final ClearAllDataForTypeUseCaseAdapter get() {
    // One new adapter per call; reuse of the repository depends entirely on the provider given.
    return new ClearAllDataForTypeUseCaseAdapter(repositoryProvider.get());
  }

  /**
   * Creates a new factory for the ClearAllDataForTypeUseCaseAdapter.
   *
   * @param repositoryProvider Provider for WaterPercentageHistoryRepository instance
   * @return A new factory instance
   */
  public static ItemAdapterFactory create(
      Provider<WaterPercentageHistoryRepository> repositoryProvider
  ) {
    return new ItemAdapterFactory(repositoryProvider);
  }
}
