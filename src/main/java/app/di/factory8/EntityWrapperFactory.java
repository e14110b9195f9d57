package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.MuscleMassRepository;

/**
 * A factory for creating the ClearMuscleMassDataBySourceAdapter implementation.
 */
public final class EntityWrapperFactory implements Factory<ClearMuscleMassDataBySourceAdapter> {
  public final Provider<MuscleMassRepository> repositoryProvider;

  /**
   * Stores the provider untouched, so the repository is looked up again on every get().
   */
  public EntityWrapperFactory(Provider<MuscleMassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final ClearMuscleMassDataBySourceAdapter get() {
    // Returns a new adapter each time, so this factory on its own never yields one shared
    // instance.
    return new ClearMuscleMassDataBySourceAdapter(repositoryProvider.get());
  }

  /**
   * Creates a new factory for the ClearMuscleMassDataBySourceAdapter.
   *
   * @param repositoryProvider Provider for MuscleMassRepository
   * @return A new factory instance
   */
  public static EntityWrapperFactory create(
      Provider<MuscleMassRepository> repositoryProvider
  ) {
    return new EntityWrapperFactory(repositoryProvider);
  }
}
