/*
 * Dagger factory that builds a PolicyNavigator from a BandNavigator made by ContextAwareFactory
 * and a PolicyInfoProvider, asking both providers on each get().
 */
package bracelets.di;

import app.policy2.NetworkClientFactory;
import app.policy3.PolicyInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BraceletFactory implements Factory {
    public final ContextAwareFactory bandNavigatorProvider;
    public final Provider<PolicyInfoProvider> value;

    @Override
    public final Object get() {
        // ContextAwareFactory.get returns Object, hence the BandNavigator cast.
        return new PolicyNavigator((BandNavigator) this.bandNavigatorProvider.get(), this.value.get());
    }

    public BraceletFactory(ContextAwareFactory bandNavigatorFactory, NetworkClientFactory provider) {
        this.bandNavigatorProvider = bandNavigatorFactory;
        this.value = (Provider<PolicyInfoProvider>) (Provider) provider;
    }
}
