/*
 * Each get() returns a new SetupWorkoutRemindersInjectorFactory. It is built from the home
 * activity component's appComponent and self fields, read at call time.
 */
package app.injection;

import dagger.internal.Provider;

public final class SetupWorkoutRemindersInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl homeActivityComponent;

  public SetupWorkoutRemindersInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivityComponent) {
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final Object get() {
    return new SetupWorkoutRemindersInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
  }
}
