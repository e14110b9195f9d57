package app.di.adapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import consents.data.ConsentsDataSource;

/**
 * Each get() returns a new GetDalnoLorDataStatusUseCase bound to the ConsentsDataSource the
 * provider yields at that call.
 */
public final class AdapterFactory implements Factory {

    public final Provider<ConsentsDataSource> provider;

    public AdapterFactory(Provider<ConsentsDataSource> provider) {
        this.provider = provider;
    }

    /**
     * Static helper, the same as calling the constructor.
     */
    public static AdapterFactory create(Provider<ConsentsDataSource> provider) {
        return new AdapterFactory(provider);
    }

    @Override
    public final Object get() {
        ConsentsDataSource consentsDataSource = this.provider.get();

        return new GetDalnoLorDataStatusUseCase(consentsDataSource);
    }
}
