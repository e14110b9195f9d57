/*
 * Dagger factory keyed by id that turns one provider's value into one of three objects: 0
 * (ofLocal) a TrainingsProgressRestStore from a TrainingsApi, 1 (ofEvents) a
 * ClearAllBodyFatDataUseCase from a BodyCompositionRepository, and 2 (ofStore) a
 * GetLatestCycleUseCase from a ConsentsDataSource. Every get call reads the provider again and
 * returns a new instance.
 */
package app.factory9;

import app.di.adapter.GetLatestCycleUseCase;
import app.di.factory8.ClearAllBodyFatDataUseCase;
import consents.data.ConsentsDataSource;
import dagger.internal.Factory;
import dagger.internal.Provider;
import health.BodyCompositionRepository;
import remote.TrainingsApi;

public final class SwitchingProviderFactory implements Factory {
    public final int id;
    public final Provider provider;

    public SwitchingProviderFactory(Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    public static SwitchingProviderFactory ofLocal(Provider provider) {
        return new SwitchingProviderFactory(provider, 0);
    }

    public static SwitchingProviderFactory ofEvents(Provider provider) {
        return new SwitchingProviderFactory(provider, 1);
    }

    public static SwitchingProviderFactory ofStore(Provider provider) {
        return new SwitchingProviderFactory(provider, 2);
    }

    @Override
    public final Object get() {

        // Any id other than 0 and 1 falls to the default, so the provider must then yield a
        // ConsentsDataSource or the cast fails.
        switch (this.id) {
            case 0:
                return new TrainingsProgressRestStore((TrainingsApi) this.provider.get());
            case 1:
                return new ClearAllBodyFatDataUseCase((BodyCompositionRepository) this.provider.get());
            default:
                return new GetLatestCycleUseCase((ConsentsDataSource) this.provider.get());
        }
    }
}
