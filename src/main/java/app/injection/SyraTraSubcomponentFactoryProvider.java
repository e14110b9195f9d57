/*
 * Supplies a new SyraTraSubcomponentFactory on each get(), passing the held subcomponent's app
 * component and self reference, so no factory is shared between callers.
 */
package app.injection;

import dagger.internal.Provider;

public final class SyraTraSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new SyraTraSubcomponentFactory(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public SyraTraSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
