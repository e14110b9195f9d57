/*
 * Returns a new RemoveNutritionHistoryEntryUseCase from each get(), wired to the
 * NutritionHistorySyncer the provider returns at that point. create just wraps the constructor,
 * and an exception from the provider propagates unchanged.
 */
package app.nutrition;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.NutritionHistorySyncer;

public final class ReaderFactory implements Factory<RemoveNutritionHistoryEntryUseCase> {
  public final Provider<NutritionHistorySyncer> provider;

  public ReaderFactory(Provider<NutritionHistorySyncer> provider) {
    this.provider = provider;
  }

  @Override
  public RemoveNutritionHistoryEntryUseCase get() {
    return new RemoveNutritionHistoryEntryUseCase(provider.get());
  }

  public static ReaderFactory create(Provider<NutritionHistorySyncer> provider) {
    return new ReaderFactory(provider);
  }
}
