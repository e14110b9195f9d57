/*
 * Dagger factory whose get fetches a DailyActivitySyncWorkerContractor from the delegate provider
 * and wraps it in a new DailyActivitySyncWorker.Factory, so each get returns a separate factory.
 */
package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker;

import app.dailyactivity.DailyActivitySyncWorkerContractor;
import app.dailyactivity.DailyActivitySyncContractorProvider;

import dagger.internal.Factory;

public final class DailyActivitySyncWorkerFactory implements Factory {
    public final DailyActivitySyncContractorProvider delegate;

    public DailyActivitySyncWorkerFactory(DailyActivitySyncContractorProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The delegate's result is cast; another type fails with ClassCastException.
        DailyActivitySyncWorkerContractor dailyActivitySyncContractor = (DailyActivitySyncWorkerContractor) this.delegate.get();
        return new DailyActivitySyncWorker.Factory(dailyActivitySyncContractor);
    }
}
