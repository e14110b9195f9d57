package app.analytics4;

import app.analytics8.AnalyticsTracker;

import dagger.internal.d_2;
import dagger.internal.h_2;

public final class TrackerFactory implements d_2 {

    public final h_2<AnalyticsTracker> provider;

    public TrackerFactory(h_2<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    /**
     * Every call asks the provider again and wraps the result in a new ConnectBandTracker.
     */
    @Override
    public final Object get() {
        final AnalyticsTracker analyticsTracker = this.provider.get();
        return new ConnectBandTracker(analyticsTracker);
    }
}
