/*
 * Supplies a new ComplaintDeleteConfirmationSubcomponentFactory on each get(), built from the held
 * home activity subcomponent's app component and its self reference; nothing is cached between
 * calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class ComplaintDeleteConfirmationSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new ComplaintDeleteConfirmationSubcomponentFactory(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public ComplaintDeleteConfirmationSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
