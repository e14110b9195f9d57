/*
 * Supplies a new SubmitResponseEmailFragmentSubcomponentFactory on each get(), built from the held
 * home activity subcomponent's app component and its self reference; no instance is reused across
 * calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class SubmitResponseEmailFragmentSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new SubmitResponseEmailFragmentSubcomponentFactory(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public SubmitResponseEmailFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
