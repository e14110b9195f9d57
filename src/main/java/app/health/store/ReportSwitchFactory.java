/*
 * One class is shared between two bindings selected by kind: create() fixes 0, giving a
 * HealthRecordBatchWriter over a HealthMetricsDatabase, and createAlternate() fixes 1, giving a
 * SaveSleepDataUseCase over an AppDataRepository.
 */
package app.health.store;

import app.bracelets.SaveSleepDataUseCase;
import app.repository.AppDataRepository;
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase;

public final class ReportSwitchFactory implements dagger.internal.Factory<Object> {
  public final dagger.internal.Provider provider;

  // Selects which binding get() builds.
  public final int kind;

  public ReportSwitchFactory(dagger.internal.Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  public static ReportSwitchFactory create(dagger.internal.Provider databaseProvider) {
    return new ReportSwitchFactory(databaseProvider, 0);
  }

  public static ReportSwitchFactory createAlternate(dagger.internal.Provider repositoryProvider) {
    return new ReportSwitchFactory(repositoryProvider, 1);
  }

  @Override
  public Object get() {

    // Only 0 picks the writer; 1 and any other value take the default branch, and because the
    // provider is raw, a provider of the wrong type for the chosen branch fails with
    // ClassCastException at the cast.
    switch (kind) {
      case 0:
        var database = (HealthMetricsDatabase) provider.get();
        return new HealthRecordBatchWriter(database);

      default:
        var repository = (AppDataRepository) provider.get();
        return new SaveSleepDataUseCase(repository);
    }
  }
}
