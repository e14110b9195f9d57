/*
 * Pairs a NavigationHolder from ResourceWrapperFactory with a PolicyInfoProvider to form a
 * DeepLinkDependencies. Each get asks for the holder first and the config second, then builds a
 * new dependencies object.
 */
package di.factories2;

import app.policy2.NetworkClientFactory;
import app.policy3.PolicyInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigPairFactory implements Factory {
    public final ResourceWrapperFactory wrapperFactory;
    public final Provider<PolicyInfoProvider> policyInfoProviderProvider;

    public ConfigPairFactory(ResourceWrapperFactory wrapperFactory, NetworkClientFactory policyInfoProviderProvider) {
        this.wrapperFactory = wrapperFactory;
        // Unchecked cast. It fails at construction if the NetworkClientFactory passed in is not an
        // Provider.
        this.policyInfoProviderProvider = (Provider) policyInfoProviderProvider;
    }

    @Override
    public final Object get() {
        // ResourceWrapperFactory.get returns a NavigationHolder, so this cast matches; each call
        // produces a new holder.
        NavigationHolder navHolder = (NavigationHolder) this.wrapperFactory.get();

        PolicyInfoProvider config = this.policyInfoProviderProvider.get();
        return new DeepLinkDependencies(navHolder, config);
    }
}
