/*
 * Produces a new PurchasesRestStore per get, wrapping whatever PurchaseApi the provider returns at
 * that moment.
 */
package app.purchases.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import purchaseapi.PurchaseApi;

public final class RepositoryFactory implements Factory {
    public final Provider<PurchaseApi> serviceProvider;

    public RepositoryFactory(Provider<PurchaseApi> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static RepositoryFactory create(Provider<PurchaseApi> serviceProvider) {
        return new RepositoryFactory(serviceProvider);
    }

    @Override
    public final Object get() {
        // The API is fetched on every call rather than cached, so the provider's own scoping
        // decides whether stores share one API instance.
        PurchaseApi service = this.serviceProvider.get();
        return new PurchasesRestStore(service);
    }
}
