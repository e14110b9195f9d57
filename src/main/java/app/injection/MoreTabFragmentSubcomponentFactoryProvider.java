/*
 * Supplies a new MoreTabFragmentSubcomponentFactory on each get(), built from the held home
 * activity subcomponent's app component and its self reference; no instance is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class MoreTabFragmentSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new MoreTabFragmentSubcomponentFactory(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public MoreTabFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
