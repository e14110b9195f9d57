package app.factory12;

import cache.api.EntityCache;

import dagger.internal.d_2;
import dagger.internal.h_2;

/**
 * Builds a new ConsumeProductUseCase on each get() call, taking the cache from the provider every
 * time.
 */
public final class CWrapperFactory implements d_2 {
  public final h_2<EntityCache> providerProvider;

  public CWrapperFactory(h_2<EntityCache> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public final Object get() {
    return new ConsumeProductUseCase(providerProvider.get());
  }
}
