package app.healthmetrics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;

import app.redux.ActionDispatcher;

public final class HealthMetricsFactory implements Factory<HrvViewStateMapper> {

    public final Provider<ActionDispatcher> repositoryProvider;

    public final Provider<TimeProvider> dispatcherProvider;

    public final Provider<LocalizedStrings> useCaseProvider;

    public HealthMetricsFactory(Provider provider, Provider provider2, StateHolderFactory stateHolderFactory) {
        this.repositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.useCaseProvider = (Provider<LocalizedStrings>) (Provider) stateHolderFactory;
    }

    @Override
    public final HrvViewStateMapper get() {
        // A new mapper is built on every call; nothing is kept between calls.
        final ActionDispatcher repositoryProvider = this.repositoryProvider.get();
        final TimeProvider dispatcherProvider = this.dispatcherProvider.get();
        final LocalizedStrings useCaseProvider = this.useCaseProvider.get();
        // The mapper takes time, then strings, then the dispatcher.
        return new HrvViewStateMapper(dispatcherProvider, useCaseProvider, repositoryProvider);
    }
}
