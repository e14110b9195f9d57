/*
 * Supplies a new CuisineTypeSubcomponentFactory on each get(), passing the held subcomponent's app
 * component and self reference, so each caller gets a separate factory.
 */
package app.injection;

import dagger.internal.Provider;

public final class CuisineTypeSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new CuisineTypeSubcomponentFactory(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public CuisineTypeSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
