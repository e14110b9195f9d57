/*
 * Each get() returns a new CurrentWeightInjectorFactory. It passes the home activity component
 * itself, not its self field, together with that component's appComponent.
 */
package app.injection;

import dagger.internal.Provider;

public final class CurrentWeightInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl homeActivityComponent;

  public CurrentWeightInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivityComponent) {
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final Object get() {
    return new CurrentWeightInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent);
  }
}
