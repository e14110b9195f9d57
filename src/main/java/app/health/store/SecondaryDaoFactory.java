/*
 * Typed Factory<HealthMetricsHolderC2>, so get() hands back that concrete type instead of Object;
 * each call pulls the HealthMetricsDatabase from the provider and wraps it in a newly built
 * HealthMetricsHolderC2.
 */
package app.health.store;

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase;

public final class SecondaryDaoFactory implements dagger.internal.Factory<HealthMetricsHolderC2> {
  public final dagger.internal.Provider<HealthMetricsDatabase> databaseProvider;

  public SecondaryDaoFactory(dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static SecondaryDaoFactory create(
      dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    return new SecondaryDaoFactory(databaseProvider);
  }

  @Override
  public HealthMetricsHolderC2 get() {
    var database = databaseProvider.get();
    return new HealthMetricsHolderC2(database);
  }
}
