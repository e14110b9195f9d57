/*
 * Supplies a new TrackCycleChangedModalSubcomponentBuilder on every get call, passing the app
 * component and the home activity subcomponent itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class TrackCycleChangedModalSubcomponentBuilderProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public TrackCycleChangedModalSubcomponentBuilderProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HomeActivitySubcomponentImpl appModule = this.module;
    return new TrackCycleChangedModalSubcomponentBuilder(appModule.appComponent, appModule);
  }
}
