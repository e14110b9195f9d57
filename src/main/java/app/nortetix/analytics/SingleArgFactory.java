/*
 * Dagger factory that returns a new ProgramScreenAnalytics on each get(), built from whatever
 * AnalyticsTracker the stored provider yields at that moment.
 */
package app.nortetix.analytics;

import app.analytics8.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SingleArgFactory implements Factory {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public SingleArgFactory(final Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Same as calling the constructor with no checks, so a null provider is stored and fails only
     * when get() runs.
     */
    public static SingleArgFactory create(final Provider<AnalyticsTracker> provider) {
        return new SingleArgFactory(provider);
    }

    @Override
    public final Object get() {
        return new ProgramScreenAnalytics(this.analyticsTrackerProvider.get());
    }
}
