/*
 * Implements the raw Factory type, so get() returns Object; kind, set by createFirst (0) or
 * createSecond (1), selects between a SyncZaldeVioHistoryUseCase over an HrvRepository and a
 * HardwareRestStoreImpl over a HardwareProductApi.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.hardware.remote.HardwareProductApi;
import cyrinor.store.HardwareRestStoreImpl;
import healthmetrics.domain.HrvRepository;

/**
 * Factory for creating different dependency types based on switching logic.
 */
public final class SwitchingSourceFactory implements Factory {
  public final int kind;
  public final Provider provider;

  public SwitchingSourceFactory(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  /**
   * First dependency creation method.
   */
  public static SwitchingSourceFactory createFirst(Provider provider) {
    return new SwitchingSourceFactory(provider, 0);
  }

  /**
   * Second dependency creation method.
   */
  public static SwitchingSourceFactory createSecond(Provider provider) {
    return new SwitchingSourceFactory(provider, 1);
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return new SyncZaldeVioHistoryUseCase(((HrvRepository) provider.get()));
      default:
        // Reached for every kind except 0; the provider must then yield a HardwareProductApi,
        // otherwise the cast throws ClassCastException.
        return new HardwareRestStoreImpl(((HardwareProductApi) provider.get()));
    }
  }
}
