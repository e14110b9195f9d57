/*
 * Produces one of two objects depending on kind. Kind 0, made by ofMember, wraps a
 * ListenerFactory's UserDataActions in a new BandDataStoreMiddleware. Every other kind, such as
 * the 1 that ofProvider sets, wraps the provider's HeartRateRepository in a new
 * SyncWorkoutsUseCase. Each get() call builds a fresh object.
 */
package app.effects2;

import app.bracelet.UserDataActions;
import app.bracelets.middleware.ListenerFactory;
import app.di.factory8.SyncWorkoutsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import heartrate.HeartRateRepository;

public final class AlternateProviderFactory implements Factory {

    // Selects which of the merged factory bodies runs.
    public final int kind;
    public final Provider provider;

    public AlternateProviderFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    public static AlternateProviderFactory ofProvider(Provider provider) {
        return new AlternateProviderFactory(provider, 1);
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires the stored provider to actually be a ListenerFactory, otherwise
                // this cast throws ClassCastException.
                ListenerFactory listenerFactory = (ListenerFactory) this.provider;
                Object userDataActions = listenerFactory.get();
                return new BandDataStoreMiddleware((UserDataActions) userDataActions);
            default:
                Object repositoryValue = this.provider.get();
                HeartRateRepository heartRateRepository = (HeartRateRepository) repositoryValue;
                return new SyncWorkoutsUseCase(heartRateRepository);
        }
    }

    public static AlternateProviderFactory ofMember(ListenerFactory listenerFactory) {
        return new AlternateProviderFactory(listenerFactory, 0);
    }
}
