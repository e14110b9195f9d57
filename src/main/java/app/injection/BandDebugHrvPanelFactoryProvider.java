/*
 * Each get call returns a new BandDebugHrvPanelSubcomponentFactory built from the home activity
 * subcomponent's appComponent and self fields, so no factory is reused.
 */
package app.injection;

import dagger.internal.Provider;

public final class BandDebugHrvPanelFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public BandDebugHrvPanelFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.BandDebugHrvPanelSubcomponentFactory(
        module.appComponent,
        module.self);
  }
}
