/*
 * Dagger factory that builds a fresh object from one provider on every get call. Kind 0 wraps an
 * ActionDispatcher in EndFastingDispatchHolder, and any other kind builds
 * GetNutritionHistoryUseCase from a NutritionHistorySyncer.
 */
package app.fasting;

import app.redux.ActionDispatcher;
import app.nutrition.GetNutritionHistoryUseCase;
import healthmetrics.domain.NutritionHistorySyncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory {
    public final int kind;
    public final Provider provider;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new EndFastingDispatchHolder((ActionDispatcher) this.provider.get());
            default:
                return new GetNutritionHistoryUseCase((NutritionHistorySyncer) this.provider.get());
        }
    }

    /**
     * Always uses kind 1, so it yields the nutrition history use case.
     */
    public static ProviderFactory create(Provider provider) {
        return new ProviderFactory(provider, 1);
    }

    public ProviderFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }
}
