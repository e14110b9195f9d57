/*
 * Returns a new OnboardingDebugPanelSubcomponentFactory on every get, constructed from the held
 * home activity subcomponent and its app component.
 */
package app.injection;

import dagger.internal.Provider;

public final class OnboardingDebugPanelFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl subcomponent;

  public OnboardingDebugPanelFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new OnboardingDebugPanelSubcomponentFactory(subcomponent.appComponent, subcomponent);
  }
}
