/*
 * A Dagger factory that stores its provider at construction and reads it only inside get(), so
 * every call asks the provider again for the AnalyticsTracker it wraps.
 */
package app.scale.analytics;

import app.analytics8.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new ScaleAnalyticsTracker over the app's analytics tracker.
 */
public final class ScaleAnalyticsFactory implements Factory<ScaleAnalyticsTracker> {
  public final Provider<AnalyticsTracker> analyticsProvider;

  public ScaleAnalyticsFactory(final Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
	public ScaleAnalyticsTracker get() {
    return new ScaleAnalyticsTracker(analyticsProvider.get());
  }
}
