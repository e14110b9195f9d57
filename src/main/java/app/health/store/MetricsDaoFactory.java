/*
 * get() reads the HealthMetricsDatabase from the provider and wraps it in a new
 * MetricsDatabaseHolder; nothing is cached here, so two calls yield two separate holders over
 * whatever the provider returns.
 */
package app.health.store;

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase;

public final class MetricsDaoFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider<HealthMetricsDatabase> databaseProvider;

  public MetricsDaoFactory(dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MetricsDaoFactory create(
      dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    return new MetricsDaoFactory(databaseProvider);
  }

  @Override
  public Object get() {
    var database = databaseProvider.get();
    return new MetricsDatabaseHolder(database);
  }
}
