/*
 * Each get constructs a fresh ProfileActivitiesSubcomponentFactory from the stored home activity
 * subcomponent and its app component, caching nothing.
 */
package app.injection;

import dagger.internal.Provider;

public final class ProfileActivitiesFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl subcomponent;

  public ProfileActivitiesFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new ProfileActivitiesSubcomponentFactory(subcomponent.appComponent, subcomponent);
  }
}
