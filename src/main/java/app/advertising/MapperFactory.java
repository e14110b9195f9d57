/*
 * Dagger factory that builds one of two objects by id. Id 0 wraps the AdvertisingIdProvider from
 * an AdvertisingIdProviderHolder in a DefaultAdvertisingIdController. Any other id builds a
 * SaveMuscleMassHistoryEntryUseCase from a MuscleMassRepository, and each get call returns a new
 * object.
 */
package app.advertising;

import app.di.factory8.SaveMuscleMassHistoryEntryUseCase;
import advertising.AdvertisingIdProvider;
import advertising.AdvertisingIdProviderHolder;
import dagger.internal.Factory;
import dagger.internal.Provider;
import health.MuscleMassRepository;

public final class MapperFactory implements Factory {
    public final int id;
    public final Provider provider;

    public MapperFactory(Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    public static MapperFactory ofSource(Provider provider) {
        return new MapperFactory(provider, 1);
    }

    public static MapperFactory ofGateway(AdvertisingIdProviderHolder advertisingIdProvider) {
        return new MapperFactory(advertisingIdProvider, 0);
    }

    @Override
    public final Object get() {

        switch (this.id) {
            case 0:
                // This cast works only with a provider passed in through ofGateway; id 0 with any
                // other provider throws ClassCastException.
                return new DefaultAdvertisingIdController((AdvertisingIdProvider) ((AdvertisingIdProviderHolder) this.provider).get());
            default:
                return new SaveMuscleMassHistoryEntryUseCase((MuscleMassRepository) this.provider.get());
        }
    }
}
