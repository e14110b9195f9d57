/*
 * Supplies a new FragmentInjectorFactory on every get call, built from the home activity
 * subcomponent's appComponent and self fields; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class FragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public FragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HomeActivitySubcomponentImpl appModule = this.module;
    return new FragmentInjectorFactory(appModule.appComponent, appModule.self);
  }
}
