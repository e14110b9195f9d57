/*
 * Unlike the factories typed Factory<Object>, this one is typed Factory<ActivityLocalStore>, so
 * get() returns ActivityLocalStore directly; each call asks the database provider again and builds
 * a new store.
 */
package app.health.store;

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase;

public final class GoalDaoFactory implements dagger.internal.Factory<ActivityLocalStore> {
  public final dagger.internal.Provider<HealthMetricsDatabase> databaseProvider;

  public GoalDaoFactory(dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static GoalDaoFactory create(
      dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    return new GoalDaoFactory(databaseProvider);
  }

  @Override
  public ActivityLocalStore get() {
    var database = databaseProvider.get();
    return new ActivityLocalStore(database);
  }
}
