/*
 * Returns a fresh CongratulationsSubcomponentFactory on every get, built from the held home
 * activity subcomponent and its app component.
 */
package app.injection;

import dagger.internal.Provider;

public final class CongratulationsFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl subcomponent;

  public CongratulationsFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new CongratulationsSubcomponentFactory(subcomponent.appComponent, subcomponent);
  }
}
