package app.factory12;

import cache.api.EntityCache;

import dagger.internal.d_2;
import dagger.internal.h_2;

public final class GFactory implements d_2 {
  public final h_2<EntityCache> providerProvider;

  public GFactory(h_2<EntityCache> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public final Object get() {
    return new CachedEntityUseCase(providerProvider.get());
  }

  /**
   * Static shortcut for the constructor; every call wraps the given provider in a new factory.
   */
  public static GFactory create(h_2<EntityCache> providerProvider) {
    return new GFactory(providerProvider);
  }
}
