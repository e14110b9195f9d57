/*
 * Dagger factory for Analytics: each get() pulls an AnalyticsTracker from the provider and wraps
 * it in a new Analytics, so every call returns a fresh instance.
 */
package app.di17;

import app.analytics8.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionFactory implements Factory<Analytics> {
  public final Provider<AnalyticsTracker> provider;

  public SessionFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  @Override
  public final Analytics get() {
    AnalyticsTracker tracker = provider.get();
    return new Analytics(tracker);
  }

  public static SessionFactory create(Provider<AnalyticsTracker> provider) {
    return new SessionFactory(provider);
  }
}
