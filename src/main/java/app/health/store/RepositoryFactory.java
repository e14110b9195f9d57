/*
 * Assembles a HealthConnectDataStore from three dependencies, a RecordMapper, a
 * HealthConnectClientWrapper and a TimeProvider, each fetched from its own source on every get()
 * call. create() accepts a ContextBoundFactory and a StateHolderFactory and passes them on as the
 * mapper and time providers.
 */
package app.health.store;

import app.cache.factory2.CacheSupplierFactory;
import app.cache.factory2.HealthConnectClientWrapper;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factory4.ContextBoundFactory;
import app.factory4.RecordMapper;

public final class RepositoryFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider<RecordMapper> repositoryProvider;

  public final CacheSupplierFactory factoryProvider;

  public final dagger.internal.Provider<TimeProvider> sessionProvider;

  /**
   * The first and third parameters are raw Provider types assigned to typed fields, so a provider
   * of the wrong element type is not caught at compile time.
   */
  public RepositoryFactory(dagger.internal.Provider repositoryProvider,
      CacheSupplierFactory factoryProvider,
      dagger.internal.Provider sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.factoryProvider = factoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static RepositoryFactory create(
      ContextBoundFactory repositoryProvider,
      CacheSupplierFactory factoryProvider,
      StateHolderFactory sessionProvider) {
    return new RepositoryFactory(repositoryProvider, factoryProvider, sessionProvider);
  }

  @Override
  public Object get() {
    var mapper = repositoryProvider.get();
    // The CacheSupplierFactory's get() result is cast to HealthConnectClientWrapper, so that
    // factory must produce a wrapper or this line throws ClassCastException.
    var client = (HealthConnectClientWrapper) factoryProvider.get();
    var timeProvider = sessionProvider.get();
    return new HealthConnectDataStore(mapper, client, timeProvider);
  }
}
