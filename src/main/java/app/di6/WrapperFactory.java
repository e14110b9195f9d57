/*
 * Hands out a new ErrorReporter on each get call, built around the AnalyticsTracker the injected
 * provider returns at that moment.
 */
package app.di6;

import app.analytics8.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WrapperFactory implements Factory {
    public final Provider<AnalyticsTracker> trackerProvider;

    public WrapperFactory(Provider<AnalyticsTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static WrapperFactory create(Provider<AnalyticsTracker> trackerProvider) {
        return new WrapperFactory(trackerProvider);
    }

    @Override
    public final Object get() {
        // The tracker is fetched on every call and never stored here.
        AnalyticsTracker tracker = this.trackerProvider.get();
        return new ErrorReporter(tracker);
    }
}
