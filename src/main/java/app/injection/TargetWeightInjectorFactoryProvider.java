/*
 * Supplies a new TargetWeightInjectorFactory on every get call, passing the app component and the
 * home activity subcomponent itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class TargetWeightInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public TargetWeightInjectorFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HomeActivitySubcomponentImpl appModule = this.module;
    return new TargetWeightInjectorFactory(appModule.appComponent, appModule);
  }
}
