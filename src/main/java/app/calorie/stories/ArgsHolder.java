package app.calorie.stories;

import app.analytics8.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that supplies the calorie tracker stories' analytics: the tracker with the
 * mapper that names story pages. Each get() builds a new one.
 */
public final class ArgsHolder implements Factory<StoriesAnalytics> {
    public final Provider<AnalyticsTracker> analyticsProvider;

    public ArgsHolder(Provider<AnalyticsTracker> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public StoriesAnalytics get() {
        return new StoriesAnalytics(analyticsProvider.get(), StoryNameMapper.INSTANCE);
    }
}
