/*
 * get builds a new TalreLioSubcomponentFactory on every call, passing module.appComponent and the
 * stored subcomponent object itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class TalreLioSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public TalreLioSubcomponentFactoryProvider(HomeActivitySubcomponentImpl appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new TalreLioSubcomponentFactory(module.appComponent, module);
  }
}
