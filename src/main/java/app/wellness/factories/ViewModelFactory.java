/*
 * Dagger factory that returns a new QuizAnalytics on each get, built around whatever
 * AnalyticsTracker the stored provider supplies at that call.
 */
package app.wellness.factories;

import app.analytics8.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory<QuizAnalytics> {
    public final Provider<AnalyticsTracker> provider;

    public ViewModelFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    @Override
    public final QuizAnalytics get() {
        return new QuizAnalytics(this.provider.get());
    }
}
