/*
 * Dagger factory whose get asks the provider for an AnalyticsTracker on each call and returns a
 * new ConsentEventTracker built from it. The static create is a shortcut for the constructor.
 */
package consent.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.analytics8.AnalyticsTracker;

public final class ComponentProviderFactory implements Factory {
public final Provider<AnalyticsTracker> provider;
public ComponentProviderFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
}
public static ComponentProviderFactory create(Provider<AnalyticsTracker> provider) {
        return new ComponentProviderFactory(provider);
        }

@Override
public final Object get() {
        return new ConsentEventTracker(this.provider.get());
        }
        }
