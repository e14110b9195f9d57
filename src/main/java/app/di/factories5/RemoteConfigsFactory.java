package app.di.factories5;

import com.jalvivo.obvibex.configs.database.RemoteConfigsDatabase;

public final class RemoteConfigsFactory implements dagger.internal.d_2 {
  public final dagger.internal.h_2<RemoteConfigsDatabase> databaseProvider;

  public RemoteConfigsFactory(dagger.internal.h_2<RemoteConfigsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  /**
   * Each get pulls the database from its provider and wraps it in a new
   * RemoteConfigLocalStoreImpl.
   */
  @Override
  public final Object get() {
    RemoteConfigsDatabase database = databaseProvider.get();
    return new RemoteConfigLocalStoreImpl(database);
  }
}
