/*
 * Builds a new CachedEntityUseCase per get() call from the provider's EntityCache; create() is a
 * static shortcut that wraps a given provider in a new factory.
 */
package app.factory12;

import cache.api.EntityCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GFactory implements Factory {
  public final Provider<EntityCache> providerProvider;

  public GFactory(Provider<EntityCache> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public final Object get() {
    return new CachedEntityUseCase(providerProvider.get());
  }

  public static GFactory create(Provider<EntityCache> providerProvider) {
    return new GFactory(providerProvider);
  }
}
