/*
 * On every get() call, pulls a FeatureFlagRepository from the held provider and wraps it in a new
 * GetDebugFeatureFlagsUseCase, so no use case instance is reused across calls.
 */
package dagger.factories;

import dagger.internal.Factory;

import featureflags.domain.FeatureFlagRepository;

import providers.DependencyProvider;

public final class ServiceProviderFactory implements Factory {
    public final DependencyProvider source;
    public ServiceProviderFactory(DependencyProvider source) {
        this.source = source;
    }
    @Override
    public final Object get() {
        FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) this.source.get();
        return new GetDebugFeatureFlagsUseCase(featureFlagRepository);
    }
}
