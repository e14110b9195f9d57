/*
 * Input-free Dagger factory returning a new tag-provider instance per get; Holder shares one
 * factory, built on first use.
 */
package viewmodel.factory;

import dagger.internal.Factory;

public final class CacheProvider implements Factory {
  @Override
  public final Object get() {
    return new ZendeskTagProviderImpl();
  }

  public static final class Holder {
    public static final CacheProvider instance = new CacheProvider();
  }

}
