/*
 * Returns a new SearchAndConnectSubcomponentFactory per get call, built from the subcomponent's
 * appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class SearchAndConnectFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public SearchAndConnectFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.SearchAndConnectSubcomponentFactory(
        module.appComponent, module.self);
  }
}
