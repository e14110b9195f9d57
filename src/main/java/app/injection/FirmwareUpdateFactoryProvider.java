/*
 * Returns a freshly built FirmwareUpdateFragmentSubcomponentFactory on each get call, taking
 * appComponent and self from the held subcomponent.
 */
package app.injection;

import dagger.internal.Provider;

public final class FirmwareUpdateFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public FirmwareUpdateFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.FirmwareUpdateFragmentSubcomponentFactory(
        module.appComponent,
        module.self);
  }
}
