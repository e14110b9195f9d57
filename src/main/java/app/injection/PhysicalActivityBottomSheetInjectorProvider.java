package app.injection;

import dagger.internal.Provider;

/**
 * get creates a new injector on every call from module.appComponent and module.self.
 */
public final class PhysicalActivityBottomSheetInjectorProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public PhysicalActivityBottomSheetInjectorProvider(HomeActivitySubcomponentImpl appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new PhysicalActivityBottomSheetInjector(module.appComponent, module.self);
  }
}
