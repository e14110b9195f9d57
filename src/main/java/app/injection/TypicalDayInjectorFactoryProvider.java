/*
 * Returns a new TypicalDayInjectorFactory on every get call, built from the held subcomponent's
 * appComponent together with the subcomponent itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class TypicalDayInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public TypicalDayInjectorFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new TypicalDayInjectorFactory(module.appComponent, module);
  }
}
