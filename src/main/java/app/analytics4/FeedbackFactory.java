package app.analytics4;

import app.analytics8.AnalyticsTracker;

import dagger.internal.d_2;
import dagger.internal.h_2;

public final class FeedbackFactory implements d_2 {

    public final h_2<AnalyticsTracker> provider;

    public FeedbackFactory(h_2<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    /**
     * Only stores the provider; nothing is fetched from it until get() runs.
     */
    public static FeedbackFactory create(final h_2<AnalyticsTracker> provider) {
        return new FeedbackFactory(provider);
    }


    /**
     * Each call builds a new ScreenEventTracker.
     */
    @Override
    public final Object get() {
        final AnalyticsTracker analyticsTracker = this.provider.get();
        return new ScreenEventTracker(analyticsTracker);
    }
}
