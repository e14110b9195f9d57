package app.injection;

import dagger.internal.Provider;

public final class RemovePersonalDataDeniedBottomSheetSubcomponentFactoryProvider implements Provider<Object> {
  public final AppModule module;

  public RemovePersonalDataDeniedBottomSheetSubcomponentFactoryProvider(AppModule module) {
    this.module = module;
  }

  /**
   * Every call yields a new factory built from the module's current appComponent and dependencies.
   */
  @Override
  public Object get() {
    AppModule appModule = this.module;
    return new RemovePersonalDataDeniedBottomSheetSubcomponentFactory(appModule.appComponent, appModule.dependencies);
  }
}
