package app.factory12;

import cache.api.EntityCache;

import dagger.internal.d_2;
import dagger.internal.h_2;

/**
 * Each get() returns a fresh PurchasesUseCase; nothing here keeps the instance.
 */
public final class EWrapperFactory implements d_2 {
  public final h_2<EntityCache> providerProvider;

  public EWrapperFactory(h_2<EntityCache> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public final Object get() {
    return new PurchasesUseCase(providerProvider.get());
  }
}
