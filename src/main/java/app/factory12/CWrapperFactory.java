/*
 * Builds a new ConsumeProductUseCase on every get() call and passes it the EntityCache that the
 * provider returns at that moment.
 */
package app.factory12;

import cache.api.EntityCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CWrapperFactory implements Factory {
  public final Provider<EntityCache> providerProvider;

  public CWrapperFactory(Provider<EntityCache> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public final Object get() {
    return new ConsumeProductUseCase(providerProvider.get());
  }
}
