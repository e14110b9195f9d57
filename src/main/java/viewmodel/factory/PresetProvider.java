/*
 * Input-free Dagger factory returning a new NavigationEventDispatcher per get; Holder shares one
 * factory, built on first use.
 */
package viewmodel.factory;

import dagger.internal.Factory;

public final class PresetProvider implements Factory {
  @Override
  public final Object get() {
    return new NavigationEventDispatcher();
  }

  public static final class Holder {
    public static final PresetProvider instance = new PresetProvider();
  }

}
