/*
 * Each get returns a new ModuleSubcomponentFactory built from the held home activity
 * subcomponent's app component and self reference; no instance is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class ModuleSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl subcomponent;

  public ModuleSubcomponentFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new ModuleSubcomponentFactory(subcomponent.appComponent, subcomponent.self);
  }
}
