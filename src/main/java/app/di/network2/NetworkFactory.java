/*
 * Dagger factory whose get() takes an AnalyticsTracker from the provider and wraps it in a new
 * ConsentTracker on every call, caching nothing.
 */
package app.di.network2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.analytics8.AnalyticsTracker;

public final class NetworkFactory implements Factory {

    public final Provider<AnalyticsTracker> provider;

    public NetworkFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AnalyticsTracker analyticsTracker = this.provider.get();

        return new ConsentTracker(analyticsTracker);
    }
}
