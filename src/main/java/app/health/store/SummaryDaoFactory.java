/*
 * Wraps the provider's HealthMetricsDatabase in a new LocalDatabaseHolder whenever get() runs; no
 * instance is kept between calls, and the holder is returned as Object to match Factory<Object>.
 */
package app.health.store;

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase;

public final class SummaryDaoFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider<HealthMetricsDatabase> databaseProvider;

  public SummaryDaoFactory(dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static SummaryDaoFactory create(
      dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    return new SummaryDaoFactory(databaseProvider);
  }

  @Override
  public Object get() {
    var database = databaseProvider.get();
    return new LocalDatabaseHolder(database);
  }
}
