/*
 * Supplies a new BelneTiaModalFragmentFactory on each get(), passing the held home activity
 * subcomponent's app component and self reference. No instance is cached, so every caller gets its
 * own factory.
 */
package app.injection;

import dagger.internal.Provider;

public final class BelneTiaModalFragmentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new BelneTiaModalFragmentFactory(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public BelneTiaModalFragmentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
