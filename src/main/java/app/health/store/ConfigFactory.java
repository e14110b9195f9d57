package app.health.store;

import app.activityapi.CustomActivityApi;

/**
 * Each get() builds a new CustomActivityRestStore around the API the provider returns. No instance
 * is held here.
 */
public final class ConfigFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider<CustomActivityApi> configProvider;

  public ConfigFactory(dagger.internal.Provider<CustomActivityApi> configProvider) {
    this.configProvider = configProvider;
  }

  public static ConfigFactory create(dagger.internal.Provider<CustomActivityApi> configProvider) {
    return new ConfigFactory(configProvider);
  }

  @Override
  public Object get() {
    return new CustomActivityRestStore(configProvider.get());
  }
}
