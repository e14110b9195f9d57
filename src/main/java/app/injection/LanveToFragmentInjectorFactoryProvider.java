/*
 * get builds a new LanveToFragmentInjectorFactory on every call, passing the held subcomponent's
 * appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class LanveToFragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public LanveToFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new LanveToFragmentInjectorFactory(module.appComponent, module.self);
  }
}
