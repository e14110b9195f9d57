/*
 * Returns a new BandDebugInjectorFactory on every get call, passing the subcomponent's
 * appComponent and its self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class BandDebugInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public BandDebugInjectorFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new BandDebugInjectorFactory(module.appComponent, module.self);
  }
}
