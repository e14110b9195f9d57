/*
 * Supplies a new SyncNutritionHistoryToExternalSourceUseCase per get(), built around whatever
 * NutritionHistorySyncer the provider returns on that call. Whether those syncers are shared is
 * the provider's choice, and create simply calls the constructor.
 */
package app.nutrition;

import dagger.internal.Factory;
import dagger.internal.Provider;
import healthmetrics.domain.NutritionHistorySyncer;

public final class ClientFactory implements Factory<SyncNutritionHistoryToExternalSourceUseCase> {
  public final Provider<NutritionHistorySyncer> provider;

  public ClientFactory(Provider<NutritionHistorySyncer> provider) {
    this.provider = provider;
  }

  @Override
  public SyncNutritionHistoryToExternalSourceUseCase get() {
    return new SyncNutritionHistoryToExternalSourceUseCase(provider.get());
  }

  public static ClientFactory create(Provider<NutritionHistorySyncer> provider) {
    return new ClientFactory(provider);
  }
}
