/*
 * Dagger factory producing CycleReminderWorker.CycleReminderWorkerFactory objects. Each get pulls
 * a notification listener and reminder messages from two providers and asks the assisted factory
 * for a fresh conditions verifier. It then adds a newly built NoOpCallbacks, so no two results
 * share a verifier or callbacks object.
 */
package com.jalvivo.obvibex.reminders.notifications;

import app.notification.NotificationListener;
import app.reminders.CycleReminderMessages;
import app.reminders.CycleReminderMessagesProvider;
import app.system.NoOpCallbacks;

import dagger.internal.Factory;
import dagger.internal.Provider;

import push.PushHandler;

public final class CycleReminderWorkerFactory implements Factory {
    public final Provider<NotificationListener> settingsProvider;
    public final Provider<CycleReminderMessages> notifierProvider;
    public final CycleReminderAssistedFactory assistedFactory;

    /**
     * Raw Provider parameters are stored into typed fields unchecked; a wrong element type
     * surfaces only as ClassCastException inside get.
     */
    public CycleReminderWorkerFactory(Provider settingsProvider, Provider notifierProvider, CycleReminderAssistedFactory assistedFactory) {
        this.settingsProvider = settingsProvider;
        this.notifierProvider = notifierProvider;
        this.assistedFactory = assistedFactory;
    }

    @Override
    public final Object get() {
        NotificationListener notificationListener = this.settingsProvider.get();
        CycleReminderMessages cycleReminderMessages = this.notifierProvider.get();
        CycleReminderWorker.CycleReminderConditionsVerifier cycleReminderConditionsVerifier = (CycleReminderWorker.CycleReminderConditionsVerifier) this.assistedFactory.get();
        // Built here on every get rather than supplied by a provider.
        NoOpCallbacks crashService = new NoOpCallbacks();
        return new CycleReminderWorker.CycleReminderWorkerFactory(notificationListener, cycleReminderMessages, cycleReminderConditionsVerifier, crashService);
    }

    /**
     * Static entry point mirroring the constructor; the push handler and the messages provider are
     * passed as the two providers.
     */
    public static CycleReminderWorkerFactory create(PushHandler settingsProvider, CycleReminderMessagesProvider notifierProvider, CycleReminderAssistedFactory assistedFactory) {
        return new CycleReminderWorkerFactory(settingsProvider, notifierProvider, assistedFactory);
    }
}
