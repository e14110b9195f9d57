/*
 * Dagger factory pairing the analytics tracker with DalnoLorAnalytics. The tracker is fetched from
 * its provider inside get(), not at construction.
 */
package app.di.network;

import app.analytics8.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new DalnoLorAnalytics per request.
 */
public final class AdapterFactory implements Factory {
    public final Provider<AnalyticsTracker> trackerProvider;

    public AdapterFactory(Provider<AnalyticsTracker> provider) {
        this.trackerProvider = provider;
    }

    /**
     * Static alternative to the constructor; both produce an identical factory.
     */
    public static AdapterFactory create(Provider<AnalyticsTracker> provider) {
        return new AdapterFactory(provider);
    }

    @Override
    public final Object get() {
        return new DalnoLorAnalytics(this.trackerProvider.get());
    }
}
