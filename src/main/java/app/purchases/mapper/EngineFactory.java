/*
 * Creates a PurchaseMapperImpl from a screen item, a feature gate and a time provider, fetching
 * each from its provider anew on every get call.
 */
package app.purchases.mapper;

import app.device3.FeatureFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.feature.flags.FeatureGate;
import app.system.DeviceManagerModule;
import app.ui.model.ScreenItem;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EngineFactory implements Factory {
  public final Provider<ScreenItem> engineProvider;

  public final FeatureFactory settingsProvider;

  public final Provider<TimeProvider> loggerProvider;

  public EngineFactory(DeviceManagerModule engineProvider,
      FeatureFactory settingsProvider, StateHolderFactory loggerProvider) {
    // Both unchecked casts through a raw Provider defer any type mismatch to a ClassCastException
    // when get assigns the fetched values.
    this.engineProvider = (Provider<ScreenItem>) (Provider) engineProvider;
    this.settingsProvider = settingsProvider;
    this.loggerProvider = (Provider<TimeProvider>) (Provider) loggerProvider;
  }

  @Override
  public final Object get() {
    ScreenItem engine = engineProvider.get();
    // The settings provider is not typed, so its result needs an explicit cast to FeatureGate.
    FeatureGate settings = (FeatureGate) settingsProvider.get();
    TimeProvider logger = loggerProvider.get();
    return new PurchaseMapperImpl(engine, settings, logger);
  }
}
