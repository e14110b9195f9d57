/*
 * Dagger factory that builds one of two dependencies from a single provider. Type 0 builds a
 * MacrosBalanceStateMapper from an ActionDispatcher, and any other type builds a
 * SaveSleepGoalUseCase from a HealthDataRepository.
 */
package app.calorie.macros;

import app.redux.ActionDispatcher;
import healthdata.HealthDataRepository;
import app.qualetro.SaveSleepGoalUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory {
  public ProviderFactory(Provider provider, int type) {
    this.type = type;
    this.provider = provider;
  }

  public static ProviderFactory create(Provider provider) {
    // create always uses type 1, the SaveSleepGoalUseCase branch; type 0 can only be selected
    // through the constructor.
    return new ProviderFactory(provider, 1);
  }

  // type selects which dependency this factory builds
  @Override
  public final Object get() {
    switch (this.type) {
      case 0: {
        // provider.get() runs on every get(), so each call returns a new instance.
        return new MacrosBalanceStateMapper((ActionDispatcher) this.provider.get());
      }
      default: {
        return new SaveSleepGoalUseCase((HealthDataRepository) this.provider.get());
      }
    }
  }

  public final int type;
  public final Provider provider;
}
