/*
 * Dagger factory that builds one of three objects from a single provider, chosen by id. Id 0 gives
 * a TrainingsDataStore from a Context, 1 a ClearDataForPeriodUseCaseAdapter from a BmiRepository,
 * and any other id a CreateDalnoLorProfileUseCase from a ConsentsDataSource. The static of methods
 * fix the id, and each get call reads the provider again and returns a new object.
 */
package app.factory9;

import android.content.Context;
import app.di.adapter.CreateDalnoLorProfileUseCase;
import app.di.factory8.ClearDataForPeriodUseCaseAdapter;
import consents.data.ConsentsDataSource;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;
import health.BmiRepository;

public final class ContextProviderFactory implements Factory {
    public final int id;
    public final Provider provider;

    public ContextProviderFactory(Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    /**
     * The InstanceFactory argument is kept as a plain provider, and its value is cast to Context when get
     * runs.
     */
    public static ContextProviderFactory ofContext(InstanceFactory provider) {
        return new ContextProviderFactory(provider, 0);
    }

    public static ContextProviderFactory ofActions(Provider provider) {
        return new ContextProviderFactory(provider, 1);
    }

    public static ContextProviderFactory ofMapper(Provider provider) {
        return new ContextProviderFactory(provider, 2);
    }

    @Override
    public final Object get() {

        // Ids below 0 or above 2 fall into the default branch, so they act like ofMapper.
        switch (this.id) {
            case 0:
                return new TrainingsDataStore((Context) this.provider.get());
            case 1:
                return new ClearDataForPeriodUseCaseAdapter((BmiRepository) this.provider.get());
            default:
                return new CreateDalnoLorProfileUseCase((ConsentsDataSource) this.provider.get());
        }
    }
}
