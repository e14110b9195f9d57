/*
 * Dagger factory that creates a new TrainingSessionsInteractor on every get, asking the provider
 * for a TrainingSessionStore each time instead of keeping one.
 */
package app.factory5;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthconnect.store.TrainingSessionStore;

public final class TrainingSessionsInteractorFactory implements Factory<TrainingSessionsInteractor> {
    public final Provider<TrainingSessionStore> provider;

    public TrainingSessionsInteractorFactory(Provider<TrainingSessionStore> provider) {
        this.provider = provider;
    }

    @Override
    public final TrainingSessionsInteractor get() {
        return new TrainingSessionsInteractor(provider.get());
    }
}
