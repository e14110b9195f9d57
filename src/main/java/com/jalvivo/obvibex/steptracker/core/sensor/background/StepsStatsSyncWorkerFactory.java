/*
 * Dagger factory that fetches a StepsStatsSyncContractor from the delegate on each get and wraps
 * it in a new StepsStatsSyncWorker.Factory. The static create is equivalent to calling the
 * constructor.
 */
package com.jalvivo.obvibex.steptracker.core.sensor.background;

import selratix.sync.StepsStatsSyncContractor;
import selratix.sync.StepsStatsSyncContractorProvider;

import dagger.internal.Factory;

public final class StepsStatsSyncWorkerFactory implements Factory {
    public final StepsStatsSyncContractorProvider delegate;

    public StepsStatsSyncWorkerFactory(StepsStatsSyncContractorProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Cast of the delegate's result; another type throws ClassCastException.
        StepsStatsSyncContractor stepsStatsSyncContractor = (StepsStatsSyncContractor) this.delegate.get();
        return new StepsStatsSyncWorker.Factory(stepsStatsSyncContractor);
    }

    public static StepsStatsSyncWorkerFactory create(StepsStatsSyncContractorProvider delegate) {
        return new StepsStatsSyncWorkerFactory(delegate);
    }
}
