/*
 * Dagger factory in which each get call obtains an AnalyticsTracker from the provider and
 * constructs a new ConsentAnalyticsKeys around it. The static create just calls the constructor
 * with the same provider.
 */
package consent.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.analytics8.AnalyticsTracker;

public final class ErrorLayoutProviderFactory implements Factory {
    public final Provider<AnalyticsTracker> provider;
    public ErrorLayoutProviderFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }
    public static ErrorLayoutProviderFactory create(Provider<AnalyticsTracker> provider) {
        return new ErrorLayoutProviderFactory(provider);
    }

    @Override
    public final Object get() {
        return new ConsentAnalyticsKeys (this.provider.get());
    }
}
