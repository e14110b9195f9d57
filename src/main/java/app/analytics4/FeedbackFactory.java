/*
 * Dagger factory that builds a new ScreenEventTracker on every get() call, asking the
 * AnalyticsTracker provider for its instance each time.
 */
package app.analytics4;

import app.analytics8.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackFactory implements Factory {

    public final Provider<AnalyticsTracker> provider;

    public FeedbackFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static FeedbackFactory create(final Provider<AnalyticsTracker> provider) {
        return new FeedbackFactory(provider);
    }


    @Override
    public final Object get() {
        return new ScreenEventTracker(this.provider.get());
    }
}
