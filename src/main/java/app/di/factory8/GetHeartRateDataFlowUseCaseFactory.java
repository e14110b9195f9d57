/*
 * Produces GetHeartRateDataFlowUseCase instances from a heart rate repository provider, building a
 * new one on each get() call.
 */
package app.di.factory8;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthrepository.HeartRateRepository;

public final class GetHeartRateDataFlowUseCaseFactory implements Factory<GetHeartRateDataFlowUseCase> {

    /**
     * Holds the provider rather than a repository, so the lookup is deferred to get(). A null
     * value here throws NullPointerException there.
     */
    public final Provider<HeartRateRepository> provider;

    public GetHeartRateDataFlowUseCaseFactory(Provider<HeartRateRepository> repository) {
        this.provider = repository;
    }

    @Override
    public GetHeartRateDataFlowUseCase get() {
        return new GetHeartRateDataFlowUseCase(provider.get());
    }

    public static GetHeartRateDataFlowUseCaseFactory create(Provider<HeartRateRepository> provider) {
        return new GetHeartRateDataFlowUseCaseFactory(provider);
    }
}
