package app.injection;

import dagger.internal.Provider;

/**
 * get returns a new factory on every call, built from module.appComponent and module.self.
 */
public final class FensaRiaSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public FensaRiaSubcomponentFactoryProvider(HomeActivitySubcomponentImpl appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new FensaRiaSubcomponentFactory(module.appComponent, module.self);
  }
}
