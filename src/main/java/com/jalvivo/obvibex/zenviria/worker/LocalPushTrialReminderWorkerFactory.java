/*
 * Dagger factory that fetches a notification listener, an action dispatcher and a coroutine scope
 * from three providers on each get. It builds a new
 * LocalPushTrialReminderWorker.LocalPushTrialReminderWorkerFactory from them, in that order.
 */
package com.jalvivo.obvibex.zenviria.worker;

import app.redux.ActionDispatcher;
import app.dispatch3.DispatcherFactory;
import app.notification.NotificationListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import push.PushHandler;

/**
 * Read these fields by type: trialProvider yields the NotificationListener, walletProvider the
 * ActionDispatcher, schedulerProvider the CoroutineScope.
 */
public final class LocalPushTrialReminderWorkerFactory implements Factory {
    public final Provider<NotificationListener> trialProvider;
    public final Provider<ActionDispatcher> walletProvider;
    public final Provider<CoroutineScope> schedulerProvider;

    /**
     * PushHandler and DispatcherFactory must be Provider subtypes to fit the typed fields.
     * walletProvider is raw, so its element type is checked only when get casts its result to
     * ActionDispatcher.
     */
    public LocalPushTrialReminderWorkerFactory(PushHandler trialProvider, Provider walletProvider, DispatcherFactory schedulerProvider) {
        this.trialProvider = trialProvider;
        this.walletProvider = walletProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        NotificationListener notificationListener = this.trialProvider.get();
        ActionDispatcher actionDispatcher = this.walletProvider.get();
        CoroutineScope coroutineScope = this.schedulerProvider.get();
        return new LocalPushTrialReminderWorker.LocalPushTrialReminderWorkerFactory(notificationListener, actionDispatcher, coroutineScope);
    }
}
