/*
 * Dagger factory that returns a new TimeFreezer on each get(), built from one TimeSource and one
 * TimeProvider pulled from its two providers.
 */
package app.debugpanel;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.domain.model.TimeSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory {
    public final Provider<TimeSource> firstProvider;
    public final Provider<TimeProvider> secondProvider;

    public ServiceFactory(Provider<TimeSource> firstProvider, Provider<TimeProvider> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Both arguments are widened through raw types without a check, so a provider of the wrong
     * type fails with ClassCastException only when get() runs.
     */
    public static ServiceFactory create(Provider timeSourceProvider, StateHolderFactory timeProviderFactory) {
        return new ServiceFactory(timeSourceProvider, (Provider) timeProviderFactory);
    }

    @Override
    public final Object get() {
        return new TimeFreezer(firstProvider.get(), secondProvider.get());
    }
}
