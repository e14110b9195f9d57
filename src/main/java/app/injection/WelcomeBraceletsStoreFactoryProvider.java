/*
 * Each get call builds a new WelcomeBraceletsStoreSubcomponentFactory from the held subcomponent's
 * appComponent and self fields, so no instance is reused.
 */
package app.injection;

import dagger.internal.Provider;

public final class WelcomeBraceletsStoreFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public WelcomeBraceletsStoreFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.WelcomeBraceletsStoreSubcomponentFactory(
        module.appComponent,
        module.self);
  }
}
