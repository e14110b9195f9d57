/*
 * Builds a fresh GetHistoryForPeriodAdapter on every get() call from the MuscleMassRepository that
 * the stored provider yields at that moment; create() just forwards to the constructor.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.MuscleMassRepository;

/**
 * A factory for creating GetHistoryForPeriodAdapter objects.
 */
public final class EntityRouterFactory implements Factory<GetHistoryForPeriodAdapter> {
  public final Provider<MuscleMassRepository> muscleMassRepositoryProvider;

  public EntityRouterFactory(Provider<MuscleMassRepository> muscleMassRepositoryProvider) {
    this.muscleMassRepositoryProvider = muscleMassRepositoryProvider;
  }

  @Override
  public final GetHistoryForPeriodAdapter get() {
    // The repository is requested here on each call, not at construction, so building the factory
    // never calls the provider.
    return new GetHistoryForPeriodAdapter(muscleMassRepositoryProvider.get());
  }

  /**
   * Creates a new factory with required muscle mass repository provider.
   */
  public static EntityRouterFactory create(Provider<MuscleMassRepository> muscleMassRepositoryProvider) {
    return new EntityRouterFactory(muscleMassRepositoryProvider);
  }
}
