package app.provider;

import dagger.internal.Factory;

import dagger.internal.Provider;

import androidx.work.WorkerFactory;

import app.dalnolor.prefs.DalnoLorPrefs;

/**
 * Builds a new WorkManagerInitializer on every get(); nothing here caches the instance.
 */
public final class DataProviderFactory implements Factory {
  public final Provider<WorkerFactory> dataProvider;

  public final Provider<DalnoLorPrefs> configProvider;

  public DataProviderFactory(Provider<WorkerFactory> dataProvider,
      Provider<DalnoLorPrefs> configProvider) {
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The repository is fetched before the prefs.
    WorkerFactory repository = dataProvider.get();
    DalnoLorPrefs prefs = configProvider.get();
    return new WorkManagerInitializer(repository, prefs);
  }
}
