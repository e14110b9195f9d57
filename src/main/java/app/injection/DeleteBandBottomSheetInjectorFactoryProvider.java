package app.injection;

import dagger.internal.Provider;

/**
 * get builds a new factory on each call from module.appComponent and module.self.
 */
public final class DeleteBandBottomSheetInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public DeleteBandBottomSheetInjectorFactoryProvider(HomeActivitySubcomponentImpl appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new DeleteBandBottomSheetInjectorFactory(module.appComponent, module.self);
  }
}
