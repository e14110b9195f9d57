/*
 * Supplies a new NorraLinFragmentInjectorFactory on each get(), passing the held subcomponent's
 * app component and self reference, so every caller gets its own factory.
 */
package app.injection;

import dagger.internal.Provider;

public final class NorraLinFragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new NorraLinFragmentInjectorFactory(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public NorraLinFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
