/*
 * One Factory class serves two unrelated bindings through a shared pair of untyped providers. What
 * those providers must yield depends on the mode fixed at construction. The caller has to supply
 * values that match that mode's casts, or get() fails with ClassCastException.
 */
package app.stories.mapper;

import app.analytics.calories.CalorieTrackerAnalytics;
import app.analytics8.AnalyticsTracker;
import app.locale.formatting.LocaleInfo;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

public final class MultiModeFactory implements Factory {
    /**
     * Fixed per instance. Only 0 is matched explicitly, so every nonzero value takes the same
     * default branch.
     */
    public final int mode;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * Always produces mode 1, the default branch. A mode 0 instance can only come from the public
     * constructor.
     */
    public static MultiModeFactory create(Provider provider, Provider secondProvider) {
        return new MultiModeFactory(provider, secondProvider, 1);
    }

    @Override
    public final Object get() {
        // mode 0 builds the treadmill mapper, any other mode the calorie tracker analytics
        switch (this.mode) {
            case 0: {
                // In mode 0 the first provider must yield an ActionDispatcher and the second a
                // LocalizedStrings.
                ActionDispatcher repository = (ActionDispatcher) this.firstProvider.get();
                LocalizedStrings useCase = (LocalizedStrings) this.secondProvider.get();
                return new TreadmillMaleStoriesMapper(useCase, repository);
            }
            default: {
                // In the default branch the first provider must yield an AnalyticsTracker and the
                // second a LocaleInfo.
                AnalyticsTracker analytics = (AnalyticsTracker) this.firstProvider.get();
                LocaleInfo localeInfo = (LocaleInfo) this.secondProvider.get();
                return new CalorieTrackerAnalytics(analytics);
            }
        }
    }

    public MultiModeFactory(Provider firstProvider, Provider secondProvider, int mode) {
        this.mode = mode;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
