package app.calorie.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics.events2.EventSink;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import data.source.DataLoader;

public final class CalorieTrackerFactory implements Factory {
    public final Provider<DataLoader> apiProvider;
    public final Provider<EventSink> repositoryProvider;

    public final Provider<TimeProvider> timeProvider;

    public CalorieTrackerFactory(Provider<DataLoader> provider, Provider<EventSink> provider2, Provider<TimeProvider> provider3) {
        this.apiProvider = provider;
        this.repositoryProvider = provider2;
        this.timeProvider = provider3;
    }

    /**
     * The factory is cast to Provider, so an argument that is not a Provider throws
     * ClassCastException. The argument order must be DataLoader, EventSink, TimeProvider.
     */
    public static CalorieTrackerFactory create(Provider provider, Provider provider2, StateHolderFactory stateHolderFactory) {
        return new CalorieTrackerFactory(provider, provider2, (Provider) stateHolderFactory);
    }

    /**
     * Pulls from all three providers on every call and returns a new interceptor each time.
     */
    @Override
    public Object get() {
        return new AwsWafTokenInterceptor(this.apiProvider.get(), this.repositoryProvider.get(), this.timeProvider.get());
    }
}
