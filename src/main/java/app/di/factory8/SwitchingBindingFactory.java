/*
 * Pairs two bindings in one class: the kind set by createFirst (0) or createSecond (1) decides
 * whether get() wraps the provider's result in a ClearBodyFatDataBySourceAdapter or a
 * GetQuameVexSegmentUseCase.
 */
package app.di.factory8;

import consents.data.ConsentsDataSource;
import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.BodyCompositionRepository;
import app.di.adapter.GetQuameVexSegmentUseCase;

/**
 * Factory for creating binding instances with switching logic.
 */
public final class SwitchingBindingFactory implements Factory<Object> {
  /**
   * Only 0 is tested; every other value takes the default branch.
   */
  public final int kind;
  public final Provider provider;

  public SwitchingBindingFactory(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  /**
   * Factory method for first binding type.
   */
  public static SwitchingBindingFactory createFirst(Provider provider) {
    return new SwitchingBindingFactory(provider, 0);
  }

  /**
   * Factory method for second binding type.
   */
  public static SwitchingBindingFactory createSecond(Provider provider) {
    return new SwitchingBindingFactory(provider, 1);
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        // The untyped Provider's result is cast on each call, so a mismatch between kind and
        // provider shows up only when get() runs.
        return new ClearBodyFatDataBySourceAdapter(((BodyCompositionRepository) provider.get()));
      default:
        return new GetQuameVexSegmentUseCase(((ConsentsDataSource) provider.get()));
    }
  }
}
