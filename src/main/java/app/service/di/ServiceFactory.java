package app.service.di;

import app.activity.ActivityMapper;
import app.clock.AppClock;
import app.domain.model.TimeProvider;
import app.rating.RateAppTrigger;
import app.rating.RateAppTriggerFactory;
import app.summary.SummaryApi;
import app.summary.di.SummaryApiFactory;
import app.time.TimeProviderFactory;
import app.water.WaterCache;
import app.water.WaterCacheFactory;
import app.water.WaterConfig;
import app.water.WaterConfigFactory;
import app.water.WaterFeature;
import app.water.WaterFeatureFactory;
import app.water.WaterSettings;
import app.water.WaterSettingsFactory;

import dagger.internal.d_2;
import dagger.internal.h_2;

public final class ServiceFactory implements d_2 {
  public final h_2<SummaryApi> apiProvider;

  public final h_2<WaterCache> cacheProvider;

  public final h_2<AppClock> clockProvider;

  public final h_2<WaterConfig> configProvider;

  /**
   * Held as the concrete factory, not an h_2, so its get() result is cast to WaterFeature.
   */
  public final WaterFeatureFactory featureFactory;

  public final h_2<RateAppTrigger> repositoryProvider;

  public final h_2<WaterSettings> settingsProvider;

  public final h_2<ActivityMapper> storageProvider;

  public final h_2<TimeProvider> userProvider;

  public ServiceFactory(RateAppTriggerFactory rateAppTriggerFactory, SummaryApiFactory summaryApiFactory, h_2 clock, h_2 storage,
                        WaterSettingsFactory waterSettingsFactory, WaterConfigFactory waterConfigFactory, WaterCacheFactory waterCacheFactory,
                        WaterFeatureFactory waterFeatureFactory, TimeProviderFactory timeProviderFactory) {
    this.repositoryProvider = rateAppTriggerFactory;
    this.apiProvider = summaryApiFactory;
    this.clockProvider = clock;
    this.storageProvider = storage;
    this.settingsProvider = waterSettingsFactory;
    this.configProvider = waterConfigFactory;
    this.cacheProvider = waterCacheFactory;
    this.featureFactory = waterFeatureFactory;
    // Only the raw h_2 type is checked here; the element type is not, so a mismatch fails later
    // where the value is used.
    this.userProvider = (h_2<TimeProvider>) (h_2) timeProviderFactory;
  }

  @Override
  public final Object get() {
    // Every get() builds a new WaterSummaryHandler and pulls each dependency again; the argument
    // order must match its constructor.
    return
        new WaterSummaryHandler(        repositoryProvider.get(),
apiProvider.get(),        clockProvider.get(),
storageProvider.get(),        settingsProvider.get(),
configProvider.get(),        cacheProvider.get(),
(WaterFeature) featureFactory.get(),        userProvider.get());
  }
}
