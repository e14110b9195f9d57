/*
 * Supplies a new SleepScoreExplainerInjectorFactory on every get, built from the held
 * subcomponent's app component and self reference; no instance is reused.
 */
package app.injection;

import dagger.internal.Provider;

public final class SleepScoreExplainerFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl subcomponent;

  public SleepScoreExplainerFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new SleepScoreExplainerInjectorFactory(subcomponent.appComponent,
        subcomponent.self);
  }
}
