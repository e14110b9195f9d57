/*
 * Acts as a Dagger factory that builds a new ReminderScheduleAnalytics on each get, around the
 * AnalyticsTracker its provider returns at that moment.
 */
package drabeto;

import app.analytics8.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteDataSourceFactory implements Factory<ReminderScheduleAnalytics> {

    public final Provider<AnalyticsTracker> provider;

    public RemoteDataSourceFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    /**
     * Static shorthand for the constructor; it adds no caching or checks.
     */
    public static RemoteDataSourceFactory create(Provider<AnalyticsTracker> provider) {
        return new RemoteDataSourceFactory(provider);
    }

    @Override
    public ReminderScheduleAnalytics get() {
        AnalyticsTracker analyticsTracker = provider.get();
        return new ReminderScheduleAnalytics(analyticsTracker);
    }
}
