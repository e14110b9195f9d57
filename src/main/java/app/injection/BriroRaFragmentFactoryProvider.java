package app.injection;

import dagger.internal.Provider;

/**
 * get builds a new factory on each call from module.appComponent and module.dependency.
 */
public final class BriroRaFragmentFactoryProvider implements Provider<Object> {
  public final AppModule module;

  public BriroRaFragmentFactoryProvider(AppModule appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new BriroRaFragmentFactory(module.appComponent, module.dependency);
  }
}
