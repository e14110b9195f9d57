/*
 * Builds a new PurchasesUseCase on every get() call and hands it whatever EntityCache the held
 * provider returns at that call.
 */
package app.factory12;

import cache.api.EntityCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EWrapperFactory implements Factory {
  public final Provider<EntityCache> providerProvider;

  public EWrapperFactory(Provider<EntityCache> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public final Object get() {
    return new PurchasesUseCase(providerProvider.get());
  }
}
