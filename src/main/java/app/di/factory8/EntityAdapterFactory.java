package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.MuscleMassRepository;

/**
 * A factory for creating GetPeriodRecordsUseCase objects.
 */
public final class EntityAdapterFactory implements Factory<GetPeriodRecordsUseCase> {
  public final Provider<MuscleMassRepository> provider;

  /**
   * Stores the provider without invoking it, which defers the repository lookup to get().
   */
  public EntityAdapterFactory(Provider<MuscleMassRepository> provider) {
    this.provider = provider;
  }

  @Override
  public final GetPeriodRecordsUseCase get() {
    // Builds a separate use case on every call.
    return new GetPeriodRecordsUseCase(provider.get());
  }

  /**
   * Creates a new factory for GetPeriodRecordsUseCase.
   *
   * @param provider The MuscleMassRepository provider
   * @return A factory instance
   */
  public static EntityAdapterFactory create(
      Provider<MuscleMassRepository> provider) {
    return new EntityAdapterFactory(provider);
  }
}
