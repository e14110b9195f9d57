package app.injection;

import dagger.internal.h_2;

/**
 * Every get call creates a fresh factory from the module's appComponent and dependency fields.
 */
public final class SyncHealthConnectFragmentInjectorFactoryProvider implements h_2<Object> {
  public final AppModule module;

  public SyncHealthConnectFragmentInjectorFactoryProvider(AppModule appModule) {
    this.module = appModule;
  }

  @Override
  public Object get() {
    return new SyncHealthConnectFragmentInjectorFactory(module.appComponent, module.dependency);
  }
}
