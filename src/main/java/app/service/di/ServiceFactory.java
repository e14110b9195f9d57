/*
 * Builds a new WaterSummaryHandler on each get() call from nine dependencies, each fetched from
 * its own provider at that moment. Seven constructor arguments are concrete factory objects stored
 * in Provider fields; clock and storage arrive as raw Provider values and are stored unchecked.
 * Arguments in get() are passed by position, so their order must follow the handler's constructor.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory {
  public final Provider<SummaryApi> apiProvider;

  public final Provider<WaterCache> cacheProvider;

  public final Provider<AppClock> clockProvider;

  public final Provider<WaterConfig> configProvider;

  /**
   * Held as the concrete factory, not an Provider, so its get() result is cast to WaterFeature.
   */
  public final WaterFeatureFactory featureFactory;

  public final Provider<RateAppTrigger> repositoryProvider;

  public final Provider<WaterSettings> settingsProvider;

  public final Provider<ActivityMapper> storageProvider;

  public final Provider<TimeProvider> userProvider;

  public ServiceFactory(RateAppTriggerFactory rateAppTriggerFactory, SummaryApiFactory summaryApiFactory, Provider clock, Provider storage,
                        WaterSettingsFactory waterSettingsFactory, WaterConfigFactory waterConfigFactory, WaterCacheFactory waterCacheFactory,
                        WaterFeatureFactory waterFeatureFactory, TimeProviderFactory timeProviderFactory) {
    // Constructor parameters come in a different order than the fields: for example,
    // rateAppTriggerFactory fills repositoryProvider and summaryApiFactory fills apiProvider.
    this.repositoryProvider = rateAppTriggerFactory;
    this.apiProvider = summaryApiFactory;
    // clock and storage are raw Provider values, so a wrong element type shows up as a
    // ClassCastException in get(), not here.
    this.clockProvider = clock;
    this.storageProvider = storage;
    this.settingsProvider = waterSettingsFactory;
    this.configProvider = waterConfigFactory;
    this.cacheProvider = waterCacheFactory;
    this.featureFactory = waterFeatureFactory;
    // Only the raw Provider type is checked here; the element type is not, so a mismatch fails later
    // where the value is used.
    this.userProvider = (Provider<TimeProvider>) (Provider) timeProviderFactory;
  }

  @Override
  public final Object get() {
    // Every call asks each provider anew, so whether handlers share dependencies depends on those
    // providers.
    return
        new WaterSummaryHandler(        repositoryProvider.get(),
apiProvider.get(),        clockProvider.get(),
storageProvider.get(),        settingsProvider.get(),
configProvider.get(),        cacheProvider.get(),
(WaterFeature) featureFactory.get(),        userProvider.get());
  }
}
