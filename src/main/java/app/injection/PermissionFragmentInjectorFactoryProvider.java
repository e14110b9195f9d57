/*
 * Each get() returns a new PermissionFragmentInjectorFactory. It is built from the home activity
 * component's appComponent and self fields, read at call time.
 */
package app.injection;

import dagger.internal.Provider;

public final class PermissionFragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl homeActivityComponent;

  public PermissionFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivityComponent) {
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final Object get() {
    return new PermissionFragmentInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
  }
}
