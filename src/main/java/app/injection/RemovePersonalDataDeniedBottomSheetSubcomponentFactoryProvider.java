/*
 * Supplies a new RemovePersonalDataDeniedBottomSheetSubcomponentFactory on every get call. Unlike
 * most providers here, it passes the home activity subcomponent itself as the second argument
 * rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class RemovePersonalDataDeniedBottomSheetSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public RemovePersonalDataDeniedBottomSheetSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HomeActivitySubcomponentImpl appModule = this.module;
    return new RemovePersonalDataDeniedBottomSheetSubcomponentFactory(appModule.appComponent, appModule);
  }
}
