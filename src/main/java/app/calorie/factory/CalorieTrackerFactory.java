/*
 * Dagger factory that builds a new AwsWafTokenInterceptor on each get from one value of each of
 * its three providers, passed as DataLoader, EventSink and TimeProvider in that order.
 */
package app.calorie.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics.events2.EventSink;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import data.source.DataLoader;

public final class CalorieTrackerFactory implements Factory {
    public final Provider<DataLoader> wafTokenManagerProvider;
    public final Provider<EventSink> appEventsLoggerProvider;

    public final Provider<TimeProvider> timeProvider;

    public CalorieTrackerFactory(Provider<DataLoader> wafTokenManagerProvider, Provider<EventSink> appEventsLoggerProvider, Provider<TimeProvider> timeProvider) {
        this.wafTokenManagerProvider = wafTokenManagerProvider;
        this.appEventsLoggerProvider = appEventsLoggerProvider;
        this.timeProvider = timeProvider;
    }

    /**
     * create accepts the third dependency as a StateHolderFactory and casts it to Provider for use
     * as the time provider.
     */
    public static CalorieTrackerFactory create(Provider wafTokenManagerProvider, Provider appEventsLoggerProvider, StateHolderFactory stateHolderFactory) {
        return new CalorieTrackerFactory(wafTokenManagerProvider, appEventsLoggerProvider, (Provider) stateHolderFactory);
    }

    @Override
    public Object get() {
        // All three providers are queried on every call, not once at construction.
        return new AwsWafTokenInterceptor(this.wafTokenManagerProvider.get(), this.appEventsLoggerProvider.get(), this.timeProvider.get());
    }
}
