/*
 * Returns a new CustomActivityCreateFragmentInjectorFactory on each get call, reading appComponent
 * and self from the held subcomponent at call time rather than at construction.
 */
package app.injection;

import dagger.internal.Provider;

public final class CustomActivityCreateFragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public CustomActivityCreateFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new CustomActivityCreateFragmentInjectorFactory(module.appComponent, module.self);
  }
}
