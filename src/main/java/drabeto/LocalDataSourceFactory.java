/*
 * Acts as a Dagger factory that builds a new RemindersAnalyticsTracker on each get, wrapping
 * whatever AnalyticsTracker the injected provider returns at that call.
 */
package drabeto;

import app.analytics8.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalDataSourceFactory implements Factory<RemindersAnalyticsTracker> {

    public final Provider<AnalyticsTracker> provider;

    public LocalDataSourceFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    @Override
    public RemindersAnalyticsTracker get() {
        AnalyticsTracker analyticsTracker = provider.get();
        return new RemindersAnalyticsTracker(analyticsTracker);
    }
}
