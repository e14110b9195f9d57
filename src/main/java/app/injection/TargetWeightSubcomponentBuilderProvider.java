/*
 * Each get() returns a new TargetWeightSubcomponentBuilder. It passes the home activity component
 * itself, not its self field, along with its appComponent.
 */
package app.injection;

import dagger.internal.Provider;

public final class TargetWeightSubcomponentBuilderProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl homeActivityComponent;

  public TargetWeightSubcomponentBuilderProvider(HomeActivitySubcomponentImpl homeActivityComponent) {
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final Object get() {
    return new TargetWeightSubcomponentBuilder(homeActivityComponent.appComponent, homeActivityComponent);
  }
}
