/*
 * Dagger factory that builds a new TabAnalyticsTracker on each get() call. Each tracker gets the
 * AnalyticsTracker from the provider at that moment and a fresh TabNameOrCleanupFunction made with
 * argument 0.
 */
package app.attribution;

import app.analytics8.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoordinatorFactory implements Factory {
    public final Provider<AnalyticsTracker> trackerProvider;

    public CoordinatorFactory(Provider provider) {
        this.trackerProvider = provider;
    }

    @Override
    public final Object get() {
        AnalyticsTracker analyticsTracker = this.trackerProvider.get();
        TabNameOrCleanupFunction userTabNameMapper = new TabNameOrCleanupFunction(0);
        return new TabAnalyticsTracker(analyticsTracker, userTabNameMapper);
    }
}
