package app.injection;

import dagger.internal.Provider;

public final class ProtoMessageHProvider implements Provider<Object> {
  public final AppModule module;

  public ProtoMessageHProvider(AppModule module) {
    this.module = module;
  }

  /**
   * Returns a new ProtoMessageH on every call, built from the module's fields as they are at that
   * moment.
   */
  @Override
  public Object get() {
    AppModule appModule = this.module;
    return new ProtoMessageH(appModule.appComponent, appModule.dependencies);
  }
}
