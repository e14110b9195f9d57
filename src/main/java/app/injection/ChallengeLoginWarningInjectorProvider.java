/*
 * Returns a new ChallengeLoginWarningInjector on every get call, built from the held
 * subcomponent's appComponent together with the subcomponent itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class ChallengeLoginWarningInjectorProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public ChallengeLoginWarningInjectorProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new ChallengeLoginWarningInjector(module.appComponent, module);
  }
}
