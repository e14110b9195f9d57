/*
 * Dagger factory that, on each get call, asks the stored provider for an AnalyticsTracker and
 * wraps it in a new BraceletAnalytics.
 */
package analytics8;

import app.analytics8.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory {
    public final Provider<AnalyticsTracker> provider;

    public ProviderFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AnalyticsTracker tracker = this.provider.get();
        return new BraceletAnalytics(tracker);
    }
}
