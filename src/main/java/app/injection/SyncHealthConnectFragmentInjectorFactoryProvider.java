/*
 * get returns a new SyncHealthConnectFragmentInjectorFactory on every call, built from the stored
 * subcomponent's appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class SyncHealthConnectFragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public SyncHealthConnectFragmentInjectorFactoryProvider(HomeActivitySubcomponentImpl appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new SyncHealthConnectFragmentInjectorFactory(module.appComponent, module.self);
  }
}
