/*
 * Dagger factory for NewPurchaseWithTrialViewStateMapper. Each get call resolves an
 * ActionDispatcher and LocalizedStrings from its providers and builds a new mapper with them and
 * the TrialPairFactory singleton.
 */
package app.purchase.trial;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

public final class ViewStateMapperFactory implements Factory {
    public final Provider<ActionDispatcher> authRepositoryProvider;
    public final Provider<LocalizedStrings> analyticsProvider;

    public ViewStateMapperFactory(Provider authRepositoryProvider, Provider analyticsProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // TrialPairFactory comes from its INSTANCE field, not from a provider, so every mapper
        // built here receives that same object.
        TrialPairFactory trialExpHelper = TrialPairFactory.INSTANCE;
        ActionDispatcher authRepository = this.authRepositoryProvider.get();
        LocalizedStrings analyticsService = this.analyticsProvider.get();
        return new NewPurchaseWithTrialViewStateMapper(trialExpHelper, authRepository, analyticsService);
    }
}
