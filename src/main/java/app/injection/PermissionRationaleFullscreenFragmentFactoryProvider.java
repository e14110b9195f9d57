/*
 * Supplies a new PermissionRationaleFullscreenFragmentFactory on each get(), built from the held
 * home activity subcomponent's app component and its self reference; nothing is reused between
 * calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class PermissionRationaleFullscreenFragmentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl moduleComponent;

  @Override
  public final Object get() {
    return new PermissionRationaleFullscreenFragmentFactory(this.moduleComponent.appComponent, this.moduleComponent.self);
  }

  public PermissionRationaleFullscreenFragmentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.moduleComponent = homeActivitySubcomponentImpl;
  }
}
