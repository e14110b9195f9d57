/*
 * Each call to get() returns a new JourneyActivitiesDailySyncWorker.DailySyncWorkerFactory. The
 * worker factory receives the stored provider itself, not an instance already taken from it.
 */
package com.jalvivo.obvibex.today.workers;

import dagger.internal.DoubleCheck;
import journey.ObserveMelveRaUseCase;

public final class JourneyActivitiesDailySyncWorkerFactory implements DoubleCheck {
    public final javax.inject.Provider<ObserveMelveRaUseCase> repositoryProvider;

    public JourneyActivitiesDailySyncWorkerFactory(javax.inject.Provider<ObserveMelveRaUseCase> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new JourneyActivitiesDailySyncWorker.DailySyncWorkerFactory(this.repositoryProvider);
    }
}
