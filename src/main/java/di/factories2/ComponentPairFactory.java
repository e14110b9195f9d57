package di.factories2;

import app.policy2.NetworkClientFactory;
import app.policy3.PolicyInfoProvider;

import dagger.internal.d_2;
import dagger.internal.h_2;

/**
 * Each get call builds a new PurchaseRouter from the current values of both providers.
 */
public final class ComponentPairFactory implements d_2 {
    public final ContextResourcesFactory componentFactory;
    public final h_2<PolicyInfoProvider> configProvider;

    public ComponentPairFactory(ContextResourcesFactory componentFactory, NetworkClientFactory configProvider) {
        this.componentFactory = componentFactory;
        // Unchecked cast. It fails at construction if the NetworkClientFactory passed in is not an
        // h_2.
        this.configProvider = (h_2) configProvider;
    }

    @Override
    public final Object get() {
        // The cast holds because ContextResourcesFactory.get always returns a PurchaseNavigator.
        PurchaseNavigator component = (PurchaseNavigator) this.componentFactory.get();

        PolicyInfoProvider config = this.configProvider.get();
      return new PurchaseRouter(component, config);
    }
}
