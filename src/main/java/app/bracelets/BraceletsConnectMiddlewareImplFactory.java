/*
 * Produces a new BraceletsConnectMiddlewareImpl on every get(), handing it whatever
 * AppDataRepository the stored provider returns at that call. The constructor only keeps the
 * provider and does not call it.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BraceletsConnectMiddlewareImplFactory implements Factory {

    public final Provider<AppDataRepository> provider;

    public BraceletsConnectMiddlewareImplFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        this.provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new BraceletsConnectMiddlewareImpl(this.provider.get());
    }
}
