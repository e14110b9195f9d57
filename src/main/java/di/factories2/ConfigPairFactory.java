package di.factories2;

import app.policy2.NetworkClientFactory;
import app.policy3.PolicyInfoProvider;

import dagger.internal.d_2;
import dagger.internal.h_2;

/**
 * Each get call builds a new DeepLinkDependencies from the current values of both providers.
 */
public final class ConfigPairFactory implements d_2 {
    public final ResourceWrapperFactory wrapperFactory;
    public final h_2<PolicyInfoProvider> configProvider;

    public ConfigPairFactory(ResourceWrapperFactory wrapperFactory, NetworkClientFactory configProvider) {
        this.wrapperFactory = wrapperFactory;
        // Unchecked cast. It fails at construction if the NetworkClientFactory passed in is not an
        // h_2.
        this.configProvider = (h_2) configProvider;
    }

    @Override
    public final Object get() {
        // The cast holds because ResourceWrapperFactory.get always returns a NavigationHolder.
        NavigationHolder navHolder = (NavigationHolder) this.wrapperFactory.get();

        PolicyInfoProvider config = this.configProvider.get();
        return new DeepLinkDependencies(navHolder, config);
    }
}
