/*
 * Each get call returns a new ProfileNameFragmentFactory built from the subcomponent's
 * appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class ProfileNameFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public ProfileNameFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.ProfileNameFragmentFactory(
        module.appComponent,
        module.self);
  }
}
