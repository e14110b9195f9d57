package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.MuscleMassRepository;

/**
 * A factory for creating SyncMuscleMassHistoryUseCase objects.
 */
public final class EntityHolderFactory implements Factory<SyncMuscleMassHistoryUseCase> {
  public final Provider<MuscleMassRepository> provider;

  public EntityHolderFactory(Provider<MuscleMassRepository> provider) {
    // The provider is only held here; resolution of the repository waits until get().
    this.provider = provider;
  }

  @Override
  public final SyncMuscleMassHistoryUseCase get() {
    // A new use case per call, with a fresh provider lookup each time.
    return new SyncMuscleMassHistoryUseCase(provider.get());
  }

  /**
   * Creates a new factory for SyncMuscleMassHistoryUseCase.
   *
   * @param provider The MuscleMassRepository provider
   * @return A factory instance
   */
  public static EntityHolderFactory create(
      Provider<MuscleMassRepository> provider) {
    return new EntityHolderFactory(provider);
  }
}
