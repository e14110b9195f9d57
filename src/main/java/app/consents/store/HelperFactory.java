/*
 * Dagger factory that builds a new ConsentsRestStore on each get call. It pairs a freshly created
 * ConsentsMapper with the ConsentsApi taken from the injected provider at that moment.
 */
package app.consents.store;

import consentsapi.ConsentsApi;
import consentsapi.ConsentsMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelperFactory implements Factory {
    public final Provider<ConsentsApi> repositoryProvider;

    public HelperFactory(Provider provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        ConsentsMapper mapper = new ConsentsMapper();
        Object obj = this.repositoryProvider.get();
        return new ConsentsRestStore(mapper, (ConsentsApi) obj);
    }
}
