package app.injection;

import dagger.internal.Provider;

/**
 * Each get() builds a new QuameVexFragmentInjectorFactory; repeated calls return distinct
 * objects.
 */
public final class QuameVexFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public QuameVexFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.QuameVexFragmentInjectorFactory(
        module.appComponent,
        module.self);
  }
}
