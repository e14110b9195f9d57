/*
 * Each get call constructs a separate FastingPlansFragmentSubcomponentFactory from the
 * subcomponent's appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class FastingPlansFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public FastingPlansFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.FastingPlansFragmentSubcomponentFactory(
        module.appComponent,
        module.self);
  }
}
