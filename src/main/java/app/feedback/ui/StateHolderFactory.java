package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

/**
 * Dagger factory that builds a new ThanksForFeedbackMapper on every get().
 */
public final class StateHolderFactory implements Factory {
    public final Provider<ActionDispatcher> repositoryProvider;
    public final Provider<LocalizedStrings> analyticsProvider;

    public StateHolderFactory(Provider<ActionDispatcher> repositoryProvider, Provider<LocalizedStrings> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher coachRepository = this.repositoryProvider.get();
        LocalizedStrings analyticsService = this.analyticsProvider.get();
        // The mapper takes the strings first and the dispatcher second, the reverse of the order
        // they are read above.
        return new ThanksForFeedbackViewStateMapper(analyticsService, coachRepository);
    }
}
