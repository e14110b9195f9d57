/*
 * Supplies a new BandEvent on each get(), built from the held home activity subcomponent's app
 * component and its self reference, so callers never share an instance.
 */
package app.injection;

import dagger.internal.Provider;

public final class BandEventProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new BandEvent(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public BandEventProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
