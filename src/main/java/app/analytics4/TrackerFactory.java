/*
 * Dagger factory whose get() returns a fresh ConnectBandTracker on each call, built from whatever
 * the AnalyticsTracker provider supplies at that moment.
 */
package app.analytics4;

import app.analytics8.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackerFactory implements Factory {

    public final Provider<AnalyticsTracker> provider;

    public TrackerFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ConnectBandTracker(this.provider.get());
    }
}
