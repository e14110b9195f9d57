/*
 * Dagger factory that builds a RegionAnalytics from an AnalyticsTracker supplied by the injected
 * provider; create is a static shortcut for the constructor.
 */
package app.network.factory;

import app.analytics8.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionFactory implements Factory<RegionAnalytics> {

    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public SessionFactory(Provider<AnalyticsTracker> provider) {
        this.analyticsTrackerProvider = provider;
    }

    @Override
    public final RegionAnalytics get() {
        // The tracker is pulled from the provider on each get, not at construction, so each
        // RegionAnalytics receives whatever the provider returns at that moment.
        return new RegionAnalytics(this.analyticsTrackerProvider.get());
    }

    public static SessionFactory create(Provider<AnalyticsTracker> provider) {
        return new SessionFactory(provider);
    }
}
