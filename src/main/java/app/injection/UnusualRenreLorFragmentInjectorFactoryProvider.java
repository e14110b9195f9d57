/*
 * Returns a new UnusualRenreLorFragmentInjectorFactory on each get call, passing the held
 * subcomponent's appComponent and its self reference, both read at call time.
 */
package app.injection;

import dagger.internal.Provider;

public final class UnusualRenreLorFragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public UnusualRenreLorFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new UnusualRenreLorFragmentInjectorFactory(module.appComponent, module.self);
  }
}
