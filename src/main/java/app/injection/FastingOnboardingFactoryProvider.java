/*
 * A new FastingOnboardingFragmentInjectorFactory comes back from every get call, built on the
 * subcomponent's appComponent and self fields.
 */
package app.injection;

import dagger.internal.Provider;

public final class FastingOnboardingFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponentImpl module;

  public FastingOnboardingFactoryProvider(HomeActivitySubcomponentImpl module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new app.injection.FastingOnboardingFragmentInjectorFactory(
        module.appComponent,
        module.self);
  }
}
