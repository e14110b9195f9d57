/*
 * Each get() builds a new StepTrackerAnalytics around the AnalyticsTracker the stored provider
 * returns at that moment; no instance is cached.
 */
package app.network.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.analytics8.AnalyticsTracker;

public final class NetworkClientFactory implements Factory {
	public final Provider<AnalyticsTracker> provider;

	public NetworkClientFactory(Provider<AnalyticsTracker> provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		return new StepTrackerAnalytics(this.provider.get());
	}
}
