/*
 * Dagger factory that builds a new CycleReminderWorker.CycleReminderConditionsVerifier on each
 * get, passing it a TimeProvider fetched from the held provider.
 */
package com.jalvivo.obvibex.reminders.notifications;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CycleReminderAssistedFactory implements Factory {
    public final Provider<TimeProvider> provider;

    public CycleReminderAssistedFactory(Provider<TimeProvider> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        TimeProvider timeProvider = this.provider.get();
        return new CycleReminderWorker.CycleReminderConditionsVerifier(timeProvider);
    }

    public static CycleReminderAssistedFactory create(StateHolderFactory provider) {
        // The raw cast is unchecked: get below throws ClassCastException if this provider yields
        // something other than a TimeProvider.
        return new CycleReminderAssistedFactory((Provider) provider);
    }
}
