/*
 * One factory class serves two unrelated bindings, chosen by kind: create() sets 0 and yields a
 * RemoteHealthRepository over an ActivityHistoryApi, while createAlternate() sets 1 and yields a
 * SetBandSleepTimeUseCase over an AppDataRepository.
 */
package app.health.store;

import app.activityapi.ActivityHistoryApi;
import app.bracelets.SetBandSleepTimeUseCase;
import app.repository.AppDataRepository;

public final class ConfigSwitchFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider provider;

  // Selects which binding get() builds.
  public final int kind;

  public ConfigSwitchFactory(dagger.internal.Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  public static ConfigSwitchFactory create(dagger.internal.Provider historyApiProvider) {
    return new ConfigSwitchFactory(historyApiProvider, 0);
  }

  public static ConfigSwitchFactory createAlternate(dagger.internal.Provider repositoryProvider) {
    return new ConfigSwitchFactory(repositoryProvider, 1);
  }

  @Override
  public Object get() {

    // Any kind other than 0 falls to the default branch, and the raw provider is cast at runtime,
    // so pairing a kind with the wrong provider type throws ClassCastException here.
    switch (kind) {
      case 0:
        var historyApi = (ActivityHistoryApi) provider.get();
        return new RemoteHealthRepository(historyApi);

      default:
        var repository = (AppDataRepository) provider.get();
        return new SetBandSleepTimeUseCase(repository);
    }
  }
}
