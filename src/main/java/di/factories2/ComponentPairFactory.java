/*
 * Pairs a PurchaseNavigator with a PolicyInfoProvider to form a PurchaseRouter. Each get first
 * asks the ContextResourcesFactory for a navigator, then asks the policy provider for the config,
 * and builds a new router from the two.
 */
package di.factories2;

import app.policy2.NetworkClientFactory;
import app.policy3.PolicyInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComponentPairFactory implements Factory {
    public final ContextResourcesFactory componentFactory;
    public final Provider<PolicyInfoProvider> policyInfoProviderProvider;

    public ComponentPairFactory(ContextResourcesFactory componentFactory, NetworkClientFactory policyInfoProviderProvider) {
        this.componentFactory = componentFactory;
        // Unchecked cast. It fails at construction if the NetworkClientFactory passed in is not an
        // Provider.
        this.policyInfoProviderProvider = (Provider) policyInfoProviderProvider;
    }

    @Override
    public final Object get() {
        // ContextResourcesFactory.get returns a PurchaseNavigator, so this cast matches; each call
        // gets a new navigator from that factory.
        PurchaseNavigator component = (PurchaseNavigator) this.componentFactory.get();

        // The policy provider is asked again on every get; nothing is cached in this class.
        PolicyInfoProvider config = this.policyInfoProviderProvider.get();
      return new PurchaseRouter(component, config);
    }
}
