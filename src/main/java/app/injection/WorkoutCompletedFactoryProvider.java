/*
 * Returns a new WorkoutCompletedFragmentSubcomponentFactory on each get, built from the held
 * subcomponent's app component and self reference; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class WorkoutCompletedFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl subcomponent;

  public WorkoutCompletedFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new WorkoutCompletedFragmentSubcomponentFactory(subcomponent.appComponent,
        subcomponent.self);
  }
}
