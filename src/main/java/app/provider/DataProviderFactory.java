package app.provider;

import dagger.internal.Factory;

import dagger.internal.Provider;

import data.Repository;

import app.dalnolor.prefs.DalnoLorPrefs;

/**
 * Builds a new WorkManagerInitializer on every get(); nothing here caches the instance.
 */
public final class DataProviderFactory implements Factory {
  public final Provider<Repository> dataProvider;

  public final Provider<DalnoLorPrefs> configProvider;

  public DataProviderFactory(Provider<Repository> dataProvider,
      Provider<DalnoLorPrefs> configProvider) {
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The repository is fetched before the prefs.
    Repository repository = dataProvider.get();
    DalnoLorPrefs prefs = configProvider.get();
    return new WorkManagerInitializer(repository, prefs);
  }
}
