/*
 * Dagger factory for the withdraw-consent view-state mapper; whether mappers share a dispatcher
 * depends on how the injected provider is scoped.
 */
package app.consent.withdraw4;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * Builds a new WithdrawBandConsentViewStateMapper around the dispatcher on every get().
 */
public final class ChatPreferencesFactory implements Factory {
    public final Provider<ActionDispatcher> source;

    public ChatPreferencesFactory(Provider<ActionDispatcher> provider) {
        this.source = provider;
    }

    @Override
    public final Object get() {
        return new WithdrawBandConsentViewStateMapper(this.source.get());
    }
}
