/*
 * Supplies a HealthDatabaseHolder wrapping the HealthMetricsDatabase obtained from the provider;
 * get() repeats that lookup and construction on each call, and no instance is cached inside this
 * factory.
 */
package app.health.store;

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase;

public final class HistoryDaoFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider<HealthMetricsDatabase> databaseProvider;

  public HistoryDaoFactory(dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static HistoryDaoFactory create(
      dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    return new HistoryDaoFactory(databaseProvider);
  }

  @Override
  public Object get() {
    var database = databaseProvider.get();
    return new HealthDatabaseHolder(database);
  }
}
