/*
 * Supplies a new ProtoMessageH on every get call, built from the home activity subcomponent's
 * appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class ProtoMessageHProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public ProtoMessageHProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HomeActivitySubcomponentImpl appModule = this.module;
    return new ProtoMessageH(appModule.appComponent, appModule.self);
  }
}
