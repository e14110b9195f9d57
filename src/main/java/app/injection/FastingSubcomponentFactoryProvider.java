/*
 * Each get() returns a new FastingSubcomponentFactory. It is built from the home activity
 * component's appComponent and self fields as they are at call time.
 */
package app.injection;

import dagger.internal.Provider;

public final class FastingSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl homeActivityComponent;

  public FastingSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivityComponent) {
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final Object get() {
    return new FastingSubcomponentFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
  }
}
