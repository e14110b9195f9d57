/*
 * Builds GetAggregatedBmiUseCaseByPeriod instances backed by a body composition repository. The
 * repository is fetched from the held provider on every get() call rather than once up front.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthmetrics.domain.BodyCompositionRepository;

public final class GetAggregatedBmiUseCaseByPeriodFactory implements Factory<GetAggregatedBmiUseCaseByPeriod> {

    /**
     * Public and final, so the constructor sets it once; other code can read it but never reassign
     * it.
     */
    public final Provider<BodyCompositionRepository> provider;

    public GetAggregatedBmiUseCaseByPeriodFactory(Provider<BodyCompositionRepository> repository) {
        this.provider = repository;
    }

    @Override
    public GetAggregatedBmiUseCaseByPeriod get() {
        return new GetAggregatedBmiUseCaseByPeriod(provider.get());
    }

    public static GetAggregatedBmiUseCaseByPeriodFactory create(Provider<BodyCompositionRepository> provider) {
        return new GetAggregatedBmiUseCaseByPeriodFactory(provider);
    }
}
