/*
 * Makes a new ProfileUnitsSubcomponentFactory per get call, built from the subcomponent's
 * appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class ProfileUnitsFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public ProfileUnitsFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.ProfileUnitsSubcomponentFactory(
        module.appComponent,
        module.self);
  }
}
