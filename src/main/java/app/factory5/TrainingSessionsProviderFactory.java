/*
 * Dagger factory that creates a new TrainingSessionsProvider on every get, asking the provider for
 * a TrainingSessionStore each time instead of keeping one.
 */
package app.factory5;

import dagger.internal.Factory;
import dagger.internal.Provider;

import healthconnect.store.TrainingSessionStore;

public final class TrainingSessionsProviderFactory implements Factory<TrainingSessionsProvider> {
    public final Provider<TrainingSessionStore> provider;

    public TrainingSessionsProviderFactory(Provider<TrainingSessionStore> provider) {
        this.provider = provider;
    }

    @Override
    public final TrainingSessionsProvider get() {
        return new TrainingSessionsProvider(provider.get());
    }
}
