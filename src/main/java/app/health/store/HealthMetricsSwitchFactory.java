/*
 * Returns a HealthMetricsDataSource over a HealthMetricsDatabase when kind is 0, or a
 * ViewStateMapper over an ActionDispatcher for any other kind, so the provider's type must match
 * the chosen branch.
 */
package app.health.store;

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase;
import coachinfo.ViewStateMapper;
import app.redux.ActionDispatcher;

public final class HealthMetricsSwitchFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider provider;

  // Selects which binding get() builds.
  public final int kind;

  public HealthMetricsSwitchFactory(dagger.internal.Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  /**
   * create() is the only static entry point and always sets kind 0; reaching the ViewStateMapper
   * branch needs the public constructor with a non-zero kind and an ActionDispatcher provider,
   * otherwise the cast in get() fails.
   */
  public static HealthMetricsSwitchFactory create(dagger.internal.Provider databaseProvider) {
    return new HealthMetricsSwitchFactory(databaseProvider, 0);
  }

  @Override
  public Object get() {

    switch (kind) {
      case 0:
        var database = (HealthMetricsDatabase) provider.get();
        return new HealthMetricsDataSource(database);

      default:
        var dispatcher = (ActionDispatcher) provider.get();
        return new ViewStateMapper(dispatcher);
    }
  }
}
