/*
 * Supplies a new TrackCycleSubcomponentFactory on each get(), passing the app component and the
 * held subcomponent itself rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class TrackCycleSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new TrackCycleSubcomponentFactory(this.moduleComponent.appComponent, this.moduleComponent);
  }

  public TrackCycleSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
