/*
 * Each get() call fetches the HealthMetricsDatabase from its provider and returns a new
 * HealthMetricsLocalSource built on it; the static create() only forwards the same provider to the
 * constructor.
 */
package app.health.store;

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase;

public final class LocalSourceFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider<HealthMetricsDatabase> databaseProvider;

  public LocalSourceFactory(dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static LocalSourceFactory create(
      dagger.internal.Provider<HealthMetricsDatabase> databaseProvider) {
    return new LocalSourceFactory(databaseProvider);
  }

  @Override
  public Object get() {
    var database = databaseProvider.get();
    return new HealthMetricsLocalSource(database);
  }
}
