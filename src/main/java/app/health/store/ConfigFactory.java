/*
 * Builds a new CustomActivityRestStore on each get() call, feeding it the CustomActivityApi the
 * provider returns at that moment; create() and the public constructor are two equal ways to
 * obtain the factory.
 */
package app.health.store;

import app.activityapi.CustomActivityApi;

public final class ConfigFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider<CustomActivityApi> customActivityApiProvider;

  public ConfigFactory(dagger.internal.Provider<CustomActivityApi> customActivityApiProvider) {
    this.customActivityApiProvider = customActivityApiProvider;
  }

  public static ConfigFactory create(dagger.internal.Provider<CustomActivityApi> customActivityApiProvider) {
    return new ConfigFactory(customActivityApiProvider);
  }

  @Override
  public Object get() {
    return new CustomActivityRestStore(customActivityApiProvider.get());
  }
}
