package app.injection;

import dagger.internal.Provider;

/**
 * get creates a new injector on every call from module.appComponent and module.dependency.
 */
public final class PhysicalActivityBottomSheetInjectorProvider implements Provider<Object> {
  public final AppModule module;

  public PhysicalActivityBottomSheetInjectorProvider(AppModule appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new PhysicalActivityBottomSheetInjector(module.appComponent, module.dependency);
  }
}
