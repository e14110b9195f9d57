package app.di.factories5;

import analytics.api.AnalyticsApi;

import app.bracelets.SetBandFlagUseCase;
import app.di.client.ConfigMapper;
import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * One factory class serves two bindings, and the id chosen at construction selects which one.
 * Every get reads the single raw provider and returns a new object.
 */
public final class NetworkFactory implements Factory {
  public final int id;

  public final Provider provider;

  public NetworkFactory(Provider provider, int id) {
    this.id = id;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // With id 0 the provider must yield an AnalyticsApi, and the result pairs it with a fresh
    // ConfigMapper. Any other id, for example 1, casts to AppDataRepository for
    // SetBandFlagUseCase. A provider of the wrong type throws ClassCastException here.
    switch (id) {
      case 0:
        {
          AnalyticsApi api = (AnalyticsApi) provider.get();
          ConfigMapper mapper = new ConfigMapper();
          return new ConfigSaverImpl(api, mapper);
        }
      default:
        {
          AppDataRepository repository = (AppDataRepository) provider.get();
          return new SetBandFlagUseCase(repository);
        }
    }
  }
}
