package app.injection;

import dagger.internal.Provider;

public final class SyroNorStartInjectorFactoryProvider implements Provider<Object> {
  public final AppModule module;

  public SyroNorStartInjectorFactoryProvider(AppModule module) {
    this.module = module;
  }

  /**
   * Returns a new factory per call, reading appComponent and dependencies from the module at that
   * moment.
   */
  @Override
  public Object get() {
    AppModule appModule = this.module;
    return new SyroNorStartInjectorFactory(appModule.appComponent, appModule.dependencies);
  }
}
