/*
 * Turns the HealthMetricsDatabase from its provider into a new PrimaryDao on every get() call;
 * nothing is cached here, so two calls return two separate PrimaryDao objects over whatever the
 * provider yields.
 */
package app.health.store;

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase;

public final class PrimaryDaoFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider<HealthMetricsDatabase> databaseProvider;

  public PrimaryDaoFactory(dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static PrimaryDaoFactory create(
      dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    return new PrimaryDaoFactory(databaseProvider);
  }

  @Override
  public Object get() {
    var database = databaseProvider.get();
    return new PrimaryDao(database);
  }
}
