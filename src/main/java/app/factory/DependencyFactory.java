/*
 * Dagger factory that builds a new CalorieTrackerRepositoryImpl on each get() call, taking an
 * AnalyticsTracker from the provider.
 */
package app.factory;

import app.analytics8.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DependencyFactory implements Factory {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public DependencyFactory(Provider<AnalyticsTracker> analyticsTracker) {
        this.analyticsTrackerProvider = analyticsTracker;
    }

    public static DependencyFactory create(Provider<AnalyticsTracker> analyticsTracker) {
        return new DependencyFactory(analyticsTracker);
    }

    @Override
    public final Object get() {
        // Each call makes a fresh provider lookup and a fresh repository.
        return new CalorieTrackerRepositoryImpl(this.analyticsTrackerProvider.get());
    }
}
