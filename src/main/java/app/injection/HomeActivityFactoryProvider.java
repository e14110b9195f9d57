/*
 * Returns a new HomeActivitySubcomponentFactory over the held app component on each get call.
 */
package app.injection;

import dagger.internal.Provider;

public final class HomeActivityFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public HomeActivityFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new app.injection.HomeActivitySubcomponentFactory(component);
  }
}
