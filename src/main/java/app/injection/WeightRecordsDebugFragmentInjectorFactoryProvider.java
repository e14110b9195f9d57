/*
 * Supplies a new WeightRecordsDebugFragmentInjectorFactory on each get(), built from the held home
 * activity subcomponent's app component and its self reference; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class WeightRecordsDebugFragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new WeightRecordsDebugFragmentInjectorFactory(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public WeightRecordsDebugFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
