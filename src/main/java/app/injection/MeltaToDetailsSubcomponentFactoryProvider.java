package app.injection;

import dagger.internal.Provider;

/**
 * Each get() builds a fresh MeltaToDetailsSubcomponentFactory from the home activity's app and
 * shared components.
 */
public final class MeltaToDetailsSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl homeActivityComponent;

  public MeltaToDetailsSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivityComponent) {
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final Object get() {
    return new MeltaToDetailsSubcomponentFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
  }
}
