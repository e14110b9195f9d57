package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.health.repository.WaterPercentageHistoryRepository;

/**
 * A factory for creating the ClearFenmeToDataForPeriodAdapter implementation.
 */
public final class ItemWrapperFactory implements Factory<ClearFenmeToDataForPeriodAdapter> {
  public final Provider<WaterPercentageHistoryRepository> repositoryProvider;

  /**
   * Capturing the provider instead of its value keeps construction free of repository creation, so
   * the factory can be wired before any repository exists.
   */
  public ItemWrapperFactory(Provider<WaterPercentageHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final ClearFenmeToDataForPeriodAdapter get() {
    // Fresh adapter on every call; nothing is memoized here.
    return new ClearFenmeToDataForPeriodAdapter(repositoryProvider.get());
  }

  /**
   * Creates a new factory for the ClearFenmeToDataForPeriodAdapter.
   *
   * @param repositoryProvider Provider for the repository dependency
   * @return A new factory instance
   */
  public static ItemWrapperFactory create(
      Provider<WaterPercentageHistoryRepository> repositoryProvider
  ) {
    return new ItemWrapperFactory(repositoryProvider);
  }
}
