package app.attribution;

import app.analytics8.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoordinatorFactory implements Factory {
    public final Provider<AnalyticsTracker> trackerProvider;

    public CoordinatorFactory(Provider provider) {
        this.trackerProvider = provider;
    }

    @Override
    public final Object get() {
        AnalyticsTracker analyticsTracker = this.trackerProvider.get();
        // Created here rather than injected, so every tracker gets its own name provider.
        GoogleMeasurementUserTabNameProvider googleMeasurementUserTabNameProvider = new GoogleMeasurementUserTabNameProvider();
        return new TabAnalyticsTracker(analyticsTracker, googleMeasurementUserTabNameProvider);
    }
}
