/*
 * Dagger factory whose get() pulls a PolicyNavigator from ResourcesFactory, a ResourcesHolder from
 * ResourcesHolderFactory and a PolicyInfoProvider from NetworkClientFactory. It then builds a new
 * MealPlanCoordinator from them and caches nothing, so each get() yields a fresh instance.
 */
package app.di.factories9;

import app.policy2.NetworkClientFactory;
import app.policy3.PolicyInfoProvider;
import dagger.internal.Factory;
import resources.ResourcesHolder;
import resources.ResourcesHolderFactory;

public final class ProviderFactory implements Factory {
    public final ResourcesFactory resourcesProvider;
    public final ResourcesHolderFactory ratesProvider;
    public final NetworkClientFactory analyticsProvider;

    public ProviderFactory(
            ResourcesFactory resourcesProvider,
            ResourcesHolderFactory ratesProvider,
            NetworkClientFactory analyticsProvider
    ) {
        this.resourcesProvider = resourcesProvider;
        this.ratesProvider = ratesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // The cast holds because ResourcesFactory.get always returns a new PolicyNavigator, so
        // each call here also builds a new navigator.
        PolicyNavigator policyNavigator = (PolicyNavigator) resourcesProvider.get();
        ResourcesHolder resourcesHolder = (ResourcesHolder) ratesProvider.get();
        PolicyInfoProvider policyInfoProvider = (PolicyInfoProvider) analyticsProvider.get();
        return new MealPlanCoordinator(policyNavigator, resourcesHolder, policyInfoProvider);
    }
}
