/*
 * Chooses between two use cases by kind: createFirst (0) makes get() build a
 * ClearAllHeartRateDataBySourceUseCase from a HealthDataRepository, and createSecond (1) a
 * GetProfileInfoUseCase from a ConsentsDataSource, both taken from one untyped provider.
 */
package app.di.factory8;

import consents.data.ConsentsDataSource;
import dagger.internal.Factory;
import dagger.internal.Provider;
import repository.HealthDataRepository;
import app.di.adapter.GetProfileInfoUseCase;

/**
 * Factory for creating repository instances with switching logic.
 */
public final class SwitchingRepositoryFactory implements Factory<Object> {
  public final int kind;
  public final Provider provider;

  public SwitchingRepositoryFactory(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  /**
   * First repository creation method.
   */
  public static SwitchingRepositoryFactory createFirst(Provider provider) {
    return new SwitchingRepositoryFactory(provider, 0);
  }

  /**
   * Second repository creation method.
   */
  public static SwitchingRepositoryFactory createSecond(Provider provider) {
    return new SwitchingRepositoryFactory(provider, 1);
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        // A new instance is built on each get() call, and the provider is asked again every time,
        // so nothing is cached here.
        return new ClearAllHeartRateDataBySourceUseCase(
            ((HealthDataRepository) provider.get()));
      default:
        return new GetProfileInfoUseCase(((ConsentsDataSource) provider.get()));
    }
  }
}
