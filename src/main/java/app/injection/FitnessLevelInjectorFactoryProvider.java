/*
 * Returns a new FitnessLevelInjectorFactory on every get call, built from the held subcomponent's
 * appComponent together with the subcomponent itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class FitnessLevelInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public FitnessLevelInjectorFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new FitnessLevelInjectorFactory(module.appComponent, module);
  }
}
