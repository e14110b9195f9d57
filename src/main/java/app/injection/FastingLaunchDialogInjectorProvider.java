/*
 * Each get creates a new FastingLaunchDialogInjector from the home activity subcomponent's app
 * component and self reference, so callers never share one instance.
 */
package app.injection;

import dagger.internal.Provider;

public final class FastingLaunchDialogInjectorProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl subcomponent;

  public FastingLaunchDialogInjectorProvider(HomeActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new FastingLaunchDialogInjector(subcomponent.appComponent,
        subcomponent.self);
  }
}
