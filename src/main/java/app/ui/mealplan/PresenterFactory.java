/*
 * Dagger factory whose get() builds a new MenopauseConsentViewStateMapper on each call, fetching
 * the action dispatcher from its provider every time.
 */
package app.ui.mealplan;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class PresenterFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;

    public PresenterFactory(Provider<ActionDispatcher> provider) {
        this.dispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        return new MenopauseConsentViewStateMapper(this.dispatcherProvider.get());
    }
}
