package di.factories2;

import app.policy2.NetworkClientFactory;
import app.policy3.PolicyInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get call builds a new PurchaseRouter from the current values of both providers.
 */
public final class ComponentPairFactory implements Factory {
    public final ContextResourcesFactory componentFactory;
    public final Provider<PolicyInfoProvider> configProvider;

    public ComponentPairFactory(ContextResourcesFactory componentFactory, NetworkClientFactory configProvider) {
        this.componentFactory = componentFactory;
        // Unchecked cast. It fails at construction if the NetworkClientFactory passed in is not an
        // Provider.
        this.configProvider = (Provider) configProvider;
    }

    @Override
    public final Object get() {
        // The cast holds because ContextResourcesFactory.get always returns a PurchaseNavigator.
        PurchaseNavigator component = (PurchaseNavigator) this.componentFactory.get();

        PolicyInfoProvider config = this.configProvider.get();
      return new PurchaseRouter(component, config);
    }
}
