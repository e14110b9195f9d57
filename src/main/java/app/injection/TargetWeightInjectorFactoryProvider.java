package app.injection;

import dagger.internal.Provider;

public final class TargetWeightInjectorFactoryProvider implements Provider<Object> {
  public final AppModule module;

  public TargetWeightInjectorFactoryProvider(AppModule module) {
    this.module = module;
  }

  /**
   * Each call builds a new factory from the module's current fields; nothing is cached.
   */
  @Override
  public Object get() {
    AppModule appModule = this.module;
    return new TargetWeightInjectorFactory(appModule.appComponent, appModule.dependencies);
  }
}
