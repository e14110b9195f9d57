/*
 * Supplies a new StressLevelExplainerFragmentInjectorFactory on each get(), passing the held
 * subcomponent's app component and its self reference, so every caller receives a separate factory
 * instance.
 */
package app.injection;

import dagger.internal.Provider;

public final class StressLevelExplainerFragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new StressLevelExplainerFragmentInjectorFactory(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public StressLevelExplainerFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
