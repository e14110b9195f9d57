/*
 * Supplies a new ProtoMessageK on every get call, built from the home activity subcomponent's
 * appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class ProtoMessageKProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public ProtoMessageKProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HomeActivitySubcomponentImpl appModule = this.module;
    return new ProtoMessageK(appModule.appComponent, appModule.self);
  }
}
