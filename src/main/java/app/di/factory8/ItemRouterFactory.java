package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.health.repository.WaterPercentageHistoryRepository;

/**
 * A factory for creating the SaveFenmeToHistoryEntryUseCase implementation.
 */
public final class ItemRouterFactory implements Factory<SaveFenmeToHistoryEntryUseCase> {
  public final Provider<WaterPercentageHistoryRepository> repositoryProvider;

  /**
   * The provider is kept, not called, so no repository is requested until the first get().
   */
  public ItemRouterFactory(Provider<WaterPercentageHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final SaveFenmeToHistoryEntryUseCase get() {
    // Each call returns a new use case and queries the provider again; nothing is reused between
    // calls.
    return new SaveFenmeToHistoryEntryUseCase(repositoryProvider.get());
  }

  /**
   * Creates a new factory for the SaveFenmeToHistoryEntryUseCase.
   *
   * @param repositoryProvider Provider for WaterPercentageHistoryRepository
   * @return A SaveFenmeToHistoryEntryUseCase factory
   */
  public static ItemRouterFactory create(
      Provider<WaterPercentageHistoryRepository> repositoryProvider) {
    return new ItemRouterFactory(repositoryProvider);
  }
}
