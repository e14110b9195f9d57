package app.health.store;

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase;

/**
 * Each get() constructs a new SecondaryDao around the database the provider returns. This class
 * keeps no instance.
 */
public final class SecondaryDaoFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider<HealthMetricsDatabase> databaseProvider;

  public SecondaryDaoFactory(dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static SecondaryDaoFactory create(
      dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    return new SecondaryDaoFactory(databaseProvider);
  }

  @Override
  public Object get() {
    var database = databaseProvider.get();
    return new SecondaryDao(database);
  }
}
