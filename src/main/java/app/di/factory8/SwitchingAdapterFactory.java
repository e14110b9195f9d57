/*
 * One class serves two bindings: kind, set by createFirst (0) or createSecond (1), picks what
 * get() builds from the untyped provider, whose result is cast to the type each branch needs.
 */
package app.di.factory8;

import consents.data.ConsentsDataSource;
import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.BodyCompositionRepository;
import app.di.adapter.GetDalnoLorStatusUseCase;

/**
 * Factory for creating adapter instances with switching logic.
 */
public final class SwitchingAdapterFactory implements Factory<Object> {
  public final int kind;
  public final Provider provider;

  public SwitchingAdapterFactory(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  /**
   * First adapter creation method.
   */
  public static SwitchingAdapterFactory createFirst(Provider provider) {
    return new SwitchingAdapterFactory(provider, 0);
  }

  /**
   * Second adapter creation method.
   */
  public static SwitchingAdapterFactory createSecond(Provider provider) {
    return new SwitchingAdapterFactory(provider, 1);
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return new ClearBodyFatDataForPeriodUseCase(((BodyCompositionRepository) provider.get()));
      default:
        // Every kind other than 0 lands here, so the provider must yield a ConsentsDataSource or
        // the cast throws ClassCastException.
        return new GetDalnoLorStatusUseCase(((ConsentsDataSource) provider.get()));
    }
  }
}
