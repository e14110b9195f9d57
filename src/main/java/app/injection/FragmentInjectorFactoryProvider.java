package app.injection;

import dagger.internal.Provider;

public final class FragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppModule module;

  public FragmentInjectorFactoryProvider(AppModule module) {
    this.module = module;
  }

  /**
   * Returns a new factory per call; the module's fields are read only when get runs.
   */
  @Override
  public Object get() {
    AppModule appModule = this.module;
    return new FragmentInjectorFactory(appModule.appComponent, appModule.dependencies);
  }
}
