/*
 * Builds a new StoreUrlHolder from the provider's current value on every get call, as a Dagger
 * factory; create wraps its argument as that provider.
 */
package session.injection;

import app.repositories.StoreUrlProvider;
import app.repositories.SwitchingRepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionFactory implements Factory<StoreUrlHolder> {
    public final Provider<StoreUrlProvider> provider;

    public SessionFactory(Provider<StoreUrlProvider> provider) {
        this.provider = provider;
    }

    @Override
    public final StoreUrlHolder get() {
        return new StoreUrlHolder(provider.get());
    }

    public static SessionFactory create(SwitchingRepositoryFactory swit) {
        return new SessionFactory(swit);
    }
}
