package app.injection;

import dagger.internal.Provider;

/**
 * Each get() creates a new IxviBexInjectorFactory from the home activity's app and
 * shared components.
 */
public final class IxviBexInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl homeActivityComponent;

  public IxviBexInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivityComponent) {
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final Object get() {
    return new IxviBexInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
  }
}
