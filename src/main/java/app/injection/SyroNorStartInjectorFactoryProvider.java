/*
 * Supplies a new SyroNorStartInjectorFactory on every get call, passing the app component and the
 * home activity subcomponent itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class SyroNorStartInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public SyroNorStartInjectorFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HomeActivitySubcomponentImpl appModule = this.module;
    return new SyroNorStartInjectorFactory(appModule.appComponent, appModule);
  }
}
