package app.injection;

import dagger.internal.Provider;

/**
 * get builds a new factory on each call from module.appComponent and module.self.
 */
public final class BriroRaFragmentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public BriroRaFragmentFactoryProvider(HomeActivitySubcomponentImpl appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new BriroRaFragmentFactory(module.appComponent, module.self);
  }
}
