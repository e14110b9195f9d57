package app.wiring.screens;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new FeedbackViewStateMapper on every get(), with strings fetched before the dispatcher.
 */
public final class ContentViewModelFactory implements Factory {

    public final Provider<LocalizedStrings> api;
    public final Provider<ActionDispatcher> tracker;

    public ContentViewModelFactory(Provider<LocalizedStrings> provider, Provider<ActionDispatcher> provider2) {
        this.api = provider;
        this.tracker = provider2;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        LocalizedStrings localizedStrings = this.api.get();
        ActionDispatcher actionDispatcher = this.tracker.get();
        return new FeedbackViewStateMapper(localizedStrings, actionDispatcher);
    }
}
