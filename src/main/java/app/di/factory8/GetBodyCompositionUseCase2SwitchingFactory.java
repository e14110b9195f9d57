/*
 * Builds either GetBodyCompositionUseCase2 from a body composition repository or
 * WithdrawBandAnalyticsConsentViewStateMapper from an action dispatcher. It uses one
 * Provider<Object> and a case index fixed at construction, and get() casts the provided value to
 * the type the index implies.
 */
package app.di.factory8;

import app.redux.ActionDispatcher;
import app.personaldata.withdrawbandanalytics.WithdrawBandAnalyticsConsentViewStateMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthmetrics.domain.BodyCompositionRepository;

public final class GetBodyCompositionUseCase2SwitchingFactory implements Factory<Object> {

    public final Provider<Object> provider;

    public final int caseIndex;

    public GetBodyCompositionUseCase2SwitchingFactory(Provider<Object> repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = repository;
    }

    @Override
    public Object get() {
        // Only index 0 is matched, and all other values fall to the default branch.
        return switch (caseIndex) {
            case 0 -> {
                BodyCompositionRepository r = (BodyCompositionRepository) provider.get();
                yield new GetBodyCompositionUseCase2(r);
            }
            default -> {
                // Throws ClassCastException if the provider does not yield an ActionDispatcher.
                ActionDispatcher d = (ActionDispatcher) provider.get();
                yield new WithdrawBandAnalyticsConsentViewStateMapper(d);
            }
        };
    }

    public static GetBodyCompositionUseCase2SwitchingFactory createCase0(Provider<BodyCompositionRepository> provider) {
        return new GetBodyCompositionUseCase2SwitchingFactory((Provider<Object>) (Provider<?>) provider, 0);
    }
}
