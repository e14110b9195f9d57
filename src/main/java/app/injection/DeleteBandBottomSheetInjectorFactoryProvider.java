package app.injection;

import dagger.internal.Provider;

/**
 * get builds a new factory on each call from module.appComponent and module.dependency.
 */
public final class DeleteBandBottomSheetInjectorFactoryProvider implements Provider<Object> {
  public final AppModule module;

  public DeleteBandBottomSheetInjectorFactoryProvider(AppModule appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new DeleteBandBottomSheetInjectorFactory(module.appComponent, module.dependency);
  }
}
