package app.injection;

import dagger.internal.h_2;

/**
 * get builds a new factory on each call from module.appComponent and module.dependency.
 */
public final class DeleteBandBottomSheetInjectorFactoryProvider implements h_2<Object> {
  public final AppModule module;

  public DeleteBandBottomSheetInjectorFactoryProvider(AppModule appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new DeleteBandBottomSheetInjectorFactory(module.appComponent, module.dependency);
  }
}
