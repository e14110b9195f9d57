/*
 * Typed Factory<MeasurementLocalStore>, so get() returns MeasurementLocalStore directly; every
 * call asks the provider for the HealthMetricsDatabase and constructs a new store from it, with no
 * caching inside this factory.
 */
package app.health.store;

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase;

public final class TrendDaoFactory implements dagger.internal.Factory<MeasurementLocalStore> {
  public final dagger.internal.Provider<HealthMetricsDatabase> databaseProvider;

  public TrendDaoFactory(dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static TrendDaoFactory create(
      dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    return new TrendDaoFactory(databaseProvider);
  }

  @Override
  public MeasurementLocalStore get() {
    var database = databaseProvider.get();
    return new MeasurementLocalStore(database);
  }
}
