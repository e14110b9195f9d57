/*
 * Each get() returns a new WriteComplaintInjectorFactory. It is built from the home activity
 * component's appComponent and self fields, read at call time.
 */
package app.injection;

import dagger.internal.Provider;

public final class WriteComplaintInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl homeActivityComponent;

  public WriteComplaintInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivityComponent) {
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final Object get() {
    return new WriteComplaintInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
  }
}
