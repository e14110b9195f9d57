/*
 * Each get returns a new RecoveryTypeSubcomponentFactory built from the held home activity
 * subcomponent and its app component.
 */
package app.injection;

import dagger.internal.Provider;

public final class RecoveryTypeFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl subcomponent;

  public RecoveryTypeFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new RecoveryTypeSubcomponentFactory(subcomponent.appComponent, subcomponent);
  }
}
