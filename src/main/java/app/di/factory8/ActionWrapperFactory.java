package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.repository.BmiRepository;

/**
 * A factory for creating SaveZaldeVioHistoryEntryUseCase2 objects.
 */
public final class ActionWrapperFactory implements Factory<SaveZaldeVioHistoryEntryUseCase2> {
  public final Provider<BmiRepository> provider;

  /**
   * The provider is stored as is; a null argument is not rejected and fails later in get().
   */
  public ActionWrapperFactory(Provider<BmiRepository> provider) {
    this.provider = provider;
  }

  @Override
  public final SaveZaldeVioHistoryEntryUseCase2 get() {
    // Returns a distinct use case per call; this factory caches nothing.
    return new SaveZaldeVioHistoryEntryUseCase2(provider.get());
  }

  /**
   * Creates a new factory for SaveZaldeVioHistoryEntryUseCase2.
   *
   * @param provider The BmiRepository provider
   * @return A factory instance
   */
  public static ActionWrapperFactory create(
      Provider<BmiRepository> provider) {
    return new ActionWrapperFactory(provider);
  }
}
