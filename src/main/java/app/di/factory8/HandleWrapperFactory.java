package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.HrvRepository;

/**
 * A factory for creating SaveZaldeVioHistoryEntryUseCase objects.
 */
public final class HandleWrapperFactory implements Factory<SaveZaldeVioHistoryEntryUseCase> {
  /**
   * Held rather than resolved at construction, so the repository is requested only when get()
   * runs.
   */
  public final Provider<HrvRepository> provider;

  public HandleWrapperFactory(Provider<HrvRepository> provider) {
    this.provider = provider;
  }

  @Override
  public final SaveZaldeVioHistoryEntryUseCase get() {
    // Each call builds a fresh use case; this factory caches nothing.
    return new SaveZaldeVioHistoryEntryUseCase(provider.get());
  }

  /**
   * Creates a new factory for SaveZaldeVioHistoryEntryUseCase.
   *
   * @param provider The HrvRepository provider
   * @return A factory instance
   */
  public static HandleWrapperFactory create(
      Provider<HrvRepository> provider) {
    return new HandleWrapperFactory(provider);
  }
}
