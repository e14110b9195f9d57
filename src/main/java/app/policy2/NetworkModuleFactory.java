/*
 * Stateless Dagger factory returning a new NetworkErrorMapper per get; HolderSingleton holds one
 * shared factory instance.
 */
package app.policy2;

import dagger.internal.Factory;

public final class NetworkModuleFactory
  implements Factory {

  public NetworkModuleFactory() {
  }

  @Override
  public final Object get() {
    return new NetworkErrorMapper();
  }

  public static final class HolderSingleton {
    public static final NetworkModuleFactory instance = new NetworkModuleFactory();

  }
}
