/*
 * One factory class serves two bindings, and kind tells them apart. Kind 0 builds
 * NetworkSideEffects from a SwitchFactory's value. Any other kind builds SaveHeartRateDataUseCase
 * from a HealthDataRepository provider. The two static create methods set kind so that the casts
 * in get() match the provider passed in.
 */
package app.di.mapping;

import app.debugpanel.NetworkBehaviorHolder;
import app.debugpanel.SwitchFactory;
import app.di.factory8.SaveHeartRateDataUseCase;
import repository.HealthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapperFactory implements Factory {
  public final int kind;

  public final Provider provider;

  public MapperFactory(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  public static MapperFactory createForLazyProvider(SwitchFactory lazyProvider) {
    return new MapperFactory(lazyProvider, 0);
  }

  public static MapperFactory createForProvider(Provider provider) {
    return new MapperFactory(provider, 1);
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        // If a provider that is not a SwitchFactory arrives with kind 0, this cast throws
        // ClassCastException.
        return new NetworkSideEffects((NetworkBehaviorHolder) ((SwitchFactory) provider).get());
      default:
        return new SaveHeartRateDataUseCase((HealthDataRepository) provider.get());
    }
  }
}
