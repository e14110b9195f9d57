/*
 * Each get creates a new WelcomeBraceletsInjectorFactory from the held subcomponent's app
 * component and self reference, so no factory is shared between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class WelcomeBraceletsFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl subcomponent;

  public WelcomeBraceletsFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new WelcomeBraceletsInjectorFactory(subcomponent.appComponent,
        subcomponent.self);
  }
}
