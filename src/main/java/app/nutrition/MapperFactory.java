/*
 * Builds an UpdateNutritionHistoryUseCase anew on every get(), pulling its NutritionHistorySyncer
 * from the provider each time, so whether the syncer is shared rests with the provider. The static
 * create wraps the constructor.
 */
package app.nutrition;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.NutritionHistorySyncer;

public final class MapperFactory implements Factory<UpdateNutritionHistoryUseCase> {
  public final Provider<NutritionHistorySyncer> provider;

  public MapperFactory(Provider<NutritionHistorySyncer> provider) {
    this.provider = provider;
  }

  @Override
  public UpdateNutritionHistoryUseCase get() {
    return new UpdateNutritionHistoryUseCase(provider.get());
  }

  public static MapperFactory create(Provider<NutritionHistorySyncer> provider) {
    return new MapperFactory(provider);
  }
}
