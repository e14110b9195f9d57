/*
 * Ignores the home activity subcomponent it is given and returns a new
 * CodelabStateManagementSubcomponentFactory on every get call.
 */
package app.injection;

import dagger.internal.Provider;

public final class CodelabStateManagementSubcomponentFactoryProvider implements Provider<Object> {
  public CodelabStateManagementSubcomponentFactoryProvider(HomeActivitySubcomponentImpl module) {
  }

  @Override
  public Object get() {
    return new CodelabStateManagementSubcomponentFactory();
  }
}
