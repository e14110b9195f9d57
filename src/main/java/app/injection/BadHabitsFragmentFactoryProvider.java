/*
 * Returns a new BadHabitsFragmentFactory on every get call, built from the held subcomponent's
 * appComponent and the subcomponent itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class BadHabitsFragmentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public BadHabitsFragmentFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new BadHabitsFragmentFactory(module.appComponent, module);
  }
}
