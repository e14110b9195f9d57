/*
 * Returns a new PermissionRationaleModalFragmentInjectorFactory on each get call, reading
 * appComponent and self from the held subcomponent at call time.
 */
package app.injection;

import dagger.internal.Provider;

public final class PermissionRationaleModalFragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public PermissionRationaleModalFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new PermissionRationaleModalFragmentInjectorFactory(module.appComponent, module.self);
  }
}
