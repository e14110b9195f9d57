package app.injection;

import dagger.internal.Provider;

public final class DalbeFenInjectorProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  /**
   * Returns a new DalbeFenInjector on each call, wired to the subcomponent's component and
   * module.
   */
  @Override
  public final Object get() {
    return new DalbeFenInjector(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public DalbeFenInjectorProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
