/*
 * Supplies a new CaltaTixSubcomponentFactory on every get call, passing the home activity
 * subcomponent's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class CaltaTixSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public CaltaTixSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HomeActivitySubcomponentImpl appModule = this.module;
    return new CaltaTixSubcomponentFactory(appModule.appComponent, appModule.self);
  }
}
