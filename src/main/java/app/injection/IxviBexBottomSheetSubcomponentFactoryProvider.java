/*
 * Supplies a new IxviBexBottomSheetSubcomponentFactory on each get(), built from the held
 * subcomponent's app component and its self reference; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class IxviBexBottomSheetSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new IxviBexBottomSheetSubcomponentFactory(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public IxviBexBottomSheetSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
