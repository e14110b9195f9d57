/*
 * Each get() constructs a separate AddNutritionHistoryUseCase around the NutritionHistorySyncer
 * the provider yields then. No instance is reused, create only forwards to the constructor, and a
 * null provider fails at the first get().
 */
package app.nutrition;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.NutritionHistorySyncer;

public final class DataSourceFactory implements Factory<AddNutritionHistoryUseCase> {
  public final Provider<NutritionHistorySyncer> provider;

  public DataSourceFactory(Provider<NutritionHistorySyncer> provider) {
    this.provider = provider;
  }

  @Override
  public AddNutritionHistoryUseCase get() {
    return new AddNutritionHistoryUseCase(provider.get());
  }

  public static DataSourceFactory create(
      Provider<NutritionHistorySyncer> provider) {
    return new DataSourceFactory(provider);
  }
}
