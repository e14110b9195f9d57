/*
 * Dagger factory whose get builds a new UpsellKits on every call; InstanceHolder exposes one
 * shared factory.
 */
package moretab;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory {
  @Override
  public final Object get() {
    return new UpsellKits();
  }

  public static final class InstanceHolder {
    public static final InstanceFactory INSTANCE = new InstanceFactory();
  }
}
