/*
 * Dagger factory that creates a fresh EmailAuthAnalytics for each get(), fetching the
 * AnalyticsTracker from the provider on every call.
 */
package app.providers2;

import app.analytics8.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DependencyProvider implements Factory {
    public final Provider<AnalyticsTracker> provider;

    public DependencyProvider(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.provider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        return new EmailAuthAnalytics(this.provider.get());
    }
}
