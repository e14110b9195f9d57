/*
 * Supplies a new SignalsSelectorSubcomponentFactory on each get(), built from the held home
 * activity subcomponent's app component and its self reference; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class SignalsSelectorSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new SignalsSelectorSubcomponentFactory(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public SignalsSelectorSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
