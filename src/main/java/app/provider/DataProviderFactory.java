/*
 * Dagger factory that builds a WorkManagerInitializer from a WorkerFactory and DalnoLorPrefs,
 * pulling both from their providers on each get().
 */
package app.provider;

import dagger.internal.Factory;

import dagger.internal.Provider;

import androidx.work.WorkerFactory;

import app.dalnolor.prefs.DalnoLorPrefs;

public final class DataProviderFactory implements Factory {
  public final Provider<WorkerFactory> workerFactoryProvider;

  public final Provider<DalnoLorPrefs> prefsProvider;

  public DataProviderFactory(Provider<WorkerFactory> workerFactoryProvider,
      Provider<DalnoLorPrefs> prefsProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final Object get() {
    // The workerFactory is fetched before the prefs.
    WorkerFactory workerFactory = workerFactoryProvider.get();
    DalnoLorPrefs prefs = prefsProvider.get();
    // A new initializer is built on every get(); whether the worker factory or prefs are shared
    // depends on what the providers return.
    return new WorkManagerInitializer(workerFactory, prefs);
  }
}
