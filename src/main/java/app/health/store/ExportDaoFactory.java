/*
 * Wraps the HealthMetricsDatabase from the provider in a new ExportDao each time get() runs; the
 * factory keeps no other state, so every call asks the provider again and returns a distinct
 * object.
 */
package app.health.store;

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase;

public final class ExportDaoFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider<HealthMetricsDatabase> databaseProvider;

  public ExportDaoFactory(dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static ExportDaoFactory create(
      dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    return new ExportDaoFactory(databaseProvider);
  }

  @Override
  public Object get() {
    var database = databaseProvider.get();
    return new ExportDao(database);
  }
}
