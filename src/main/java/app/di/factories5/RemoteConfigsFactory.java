/*
 * Each get reads the RemoteConfigsDatabase from its provider and wraps it in a new
 * RemoteConfigLocalStoreImpl. No store instance is kept between calls.
 */
package app.di.factories5;

import com.jalvivo.obvibex.configs.database.RemoteConfigsDatabase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteConfigsFactory implements Factory {
  public final Provider<RemoteConfigsDatabase> databaseProvider;

  public RemoteConfigsFactory(Provider<RemoteConfigsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    RemoteConfigsDatabase database = databaseProvider.get();
    return new RemoteConfigLocalStoreImpl(database);
  }
}
