/*
 * Creates a fresh SyncNutritionHistoryFromExternalSourceUseCase on every get(), asking the
 * provider for its NutritionHistorySyncer at that moment. create is a static shorthand for the
 * constructor, and neither caches anything.
 */
package app.nutrition;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.NutritionHistorySyncer;

public final class CacheFactory implements Factory<SyncNutritionHistoryFromExternalSourceUseCase> {
  public final Provider<NutritionHistorySyncer> provider;

  public CacheFactory(Provider<NutritionHistorySyncer> provider) {
    this.provider = provider;
  }

  @Override
  public SyncNutritionHistoryFromExternalSourceUseCase get() {
    return new SyncNutritionHistoryFromExternalSourceUseCase(provider.get());
  }

  public static CacheFactory create(Provider<NutritionHistorySyncer> provider) {
    return new CacheFactory(provider);
  }
}
